/*
 * Pairs a record entity with the title of its goal, as returned by the joined record query, and
 * adds a status that is not stored. Every method that reads the record goes through
 * getRecordModelEntity, which substitutes an empty entity when none is set. Because of that, date
 * formatting, comparison, equality and hashing also work on rows without a record. Equality and
 * the hash depend only on recordId.
 */
package com.norlero.saving.goaltracker.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Embedded;
import androidx.room.Ignore;

import com.norlero.saving.goaltracker.utils.AppConstant;

import java.util.Calendar;
import java.util.Comparator;

public class RecordRowModel  extends BaseObservable implements Parcelable {
    String title;
    /**
     * Room neither reads nor writes status, so rows built from queries start with status 0.
     */
    @Ignore
    int status;
    /**
     * The record's columns in a query result are mapped into the fields of this nested entity.
     */
    @Embedded
    RecordModelEntity recordModelEntity;

    public RecordModelEntity getRecordModelEntity() {
        // The created entity is stored in the row, so the first call on an empty row changes it
        // and later calls return the same instance.
        if (recordModelEntity == null) {
            recordModelEntity = new RecordModelEntity();
        }
        return recordModelEntity;
    }

    public void setRecordModelEntity(RecordModelEntity recordModelEntity) {
        this.recordModelEntity = recordModelEntity;
    }


    public RecordRowModel() {
    }

    /**
     * Reads title, status and the record in the same order writeToParcel writes them.
     */
    protected RecordRowModel(Parcel in) {
        title = in.readString();
        status=in.readInt();
        recordModelEntity = in.readParcelable(RecordModelEntity.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Formats currentDate with the month-year pattern. A row without a record formats time 0.
     */
    public String getFullDate(){
         return  AppConstant.getFormattedDate(getRecordModelEntity().getCurrentDate(),AppConstant.Date_FoRMAT_MMMYYYY);
    }
    public String getDayOfDate(){
        return  AppConstant.getFormattedDate(getRecordModelEntity().getCurrentDate(),AppConstant.Date_FoRMAT_DD);
    }

    @Ignore
    public final Comparator<RecordRowModel> datecomarator = new Comparator<RecordRowModel>() {
        public int compare(RecordRowModel a, RecordRowModel b) {
            Calendar fromCal = Calendar.getInstance();
            fromCal.setTimeInMillis(a.getRecordModelEntity().getCurrentDate());

            Calendar toCal = Calendar.getInstance();
            toCal.setTimeInMillis(b.getRecordModelEntity().getCurrentDate());
            return toCal.compareTo(fromCal);
        }
    };
    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom also accepts subclasses. Two rows without a record both read recordId 0
        // and so compare equal.
        if (obj != null && RecordRowModel.class.isAssignableFrom(obj.getClass())) {
            return (this.getRecordModelEntity().getRecordId()== ((RecordRowModel) obj).getRecordModelEntity().getRecordId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long recordId = getRecordModelEntity().getRecordId();
        // Folds the high 32 bits into the low 32 bits. For example, recordId 5 hashes to 5, while
        // 4294967297 (high half 1, low half 1) hashes to 0.
        return (int) (recordId ^ (recordId >>> 32));
    }

    public static final Creator<RecordRowModel> CREATOR = new Creator<RecordRowModel>() {
        @Override
        public RecordRowModel createFromParcel(Parcel in) {
            return new RecordRowModel(in);
        }

        @Override
        public RecordRowModel[] newArray(int size) {
            return new RecordRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title, status and the entity are written, so a row read back from a parcel keeps its
        // record.
        dest.writeString(title);
        dest.writeInt(status);
        // A null entity is written as a null parcelable. It reads back as null, and the getter
        // then replaces it with an empty entity.
        dest.writeParcelable(recordModelEntity, flags);
    }
}
