/*
 * Represents one category, used as the Room row for tbl_Cat, as a data-binding observable and as a
 * Parcelable for passing between components. Cat_Id is the primary key. isSelected is marked
 * @Ignore, so it is not a column: it lives only in memory and in parcels. writeToParcel and the
 * Parcel constructor must handle the same four fields in the same order.
 */
package com.norlero.saving.goaltracker.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_Cat")
public class CatModelEntity extends BaseObservable implements Parcelable {

    @PrimaryKey
    @NonNull
    long Cat_Id;
    String Cat_name;
    int isDefault;
    /**
     * Not persisted, so entities built by CatDao_Impl.getAllCategory always start unselected.
     */
    @Ignore
    boolean isSelected;

    /**
     * Needed by CatDao_Impl.getAllCategory, which builds an empty entity and then fills it through
     * the setters.
     */
    public CatModelEntity() {
    }

    public CatModelEntity(@NonNull long cat_Id, String cat_name, int isDefault) {
        Cat_Id = cat_Id;
        Cat_name = cat_name;
        this.isDefault = isDefault;
    }

    protected CatModelEntity(Parcel in) {
        Cat_Id = in.readLong();
        Cat_name = in.readString();
        isDefault = in.readInt();
        // The flag travels as a byte; any non-zero value reads back as true.
        isSelected = in.readByte() != 0;
    }

    public long getCat_Id() {
        return Cat_Id;
    }

    public void setCat_Id(long cat_Id) {
        Cat_Id = cat_Id;
    }

    public String getCat_name() {
        return Cat_name;
    }

    public void setCat_name(String cat_name) {
        Cat_name = cat_name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public static final Creator<CatModelEntity> CREATOR = new Creator<CatModelEntity>() {
        @Override
        public CatModelEntity createFromParcel(Parcel in) {
            return new CatModelEntity(in);
        }

        @Override
        public CatModelEntity[] newArray(int size) {
            return new CatModelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the reads in the Parcel constructor, or the fields arrive
        // shifted.
        parcel.writeLong(Cat_Id);
        parcel.writeString(Cat_name);
        parcel.writeInt(isDefault);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
