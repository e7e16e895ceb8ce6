/*
 * Stores one goal as a row of the goals table, and also acts as a data-binding model and an
 * Android Parcelable. The annotated fields define the table's columns. Their defaults make a new
 * goal start with empty text, zero amounts and dates, and a schedule value of "0". The setters for
 * cost, title, fixed-amount flag, schedule type and target flag call notifyChange; the other
 * setters only assign the field. The Parcel constructor and writeToParcel move the same sixteen
 * fields in the same order, and that order is what makes a parceled goal come back intact.
 */
package com.norlero.saving.goaltracker.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_Goal")
public class GoalModelEntity extends BaseObservable  implements Parcelable {
    @NonNull
    @PrimaryKey
    private long GoalId;

    /**
     * With no ColumnInfo name, Room uses the field name as the column name, as it also does for
     * isTarget below.
     */
    private long CateGoryId;
    @ColumnInfo(name = "title")
    private String title = "";
    @ColumnInfo(name = "cost")
    private double cost =0.0;
    @ColumnInfo(name = "description")
    private String description = "";
    @ColumnInfo(name = "link")
    private String link = "";
    private int isTarget = 0;
    @ColumnInfo(name = "isFixedAmount")
    private int isFixedAmount = 0;

    @ColumnInfo(name = "startDate")
    long startDate = 0;
    @ColumnInfo(name = "endDate")
    long endDate = 0;
    @ColumnInfo(name = "shedultype")
    int shedultype = 0;
    @ColumnInfo(name = "shedulValue")
    String shedulValue = "0";
    @ColumnInfo(name = "customShedulType")
    int customShedulType = 0;
    @ColumnInfo(name = "amount")
    double amount = 0.0;
    @ColumnInfo(name = "isArchived")
    int isArchived = 0;
    @ColumnInfo(name = "color")
    int color = 0;


    public GoalModelEntity()
    {

    }

    /**
     * The reads must keep exactly the order of writeToParcel: adding, removing or swapping a field
     * on only one side shifts every later read onto the wrong bytes. readString can return null
     * here, replacing the empty-string defaults.
     */
    protected GoalModelEntity(Parcel in) {
        GoalId = in.readLong();
        CateGoryId = in.readLong();
        title = in.readString();
        cost = in.readDouble();
        description = in.readString();
        link = in.readString();
        isTarget = in.readInt();
        isFixedAmount = in.readInt();
        startDate = in.readLong();
        endDate = in.readLong();
        shedultype = in.readInt();
        shedulValue = in.readString();
        customShedulType = in.readInt();
        amount = in.readDouble();
        isArchived = in.readInt();
        color = in.readInt();
    }

    public long getGoalId() {
        return GoalId;
    }

    public void setGoalId(long goalId) {
        GoalId = goalId;
    }

    public long getCateGoryId() {
        return CateGoryId;
    }

    public void setCateGoryId(long cateGoryId) {
        CateGoryId = cateGoryId;
    }

    @Bindable
    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;

        // notifyChange refreshes every bound property rather than only cost, which is why
        // getCostStringValue, derived from cost, also updates in bound views.
        notifyChange();
    }



    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getDescription() {
        return description;
    }

    /**
     * No change notice is sent here, so a view bound to description shows the new text only once a
     * notifying setter or a rebind runs.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }



    @Bindable
    public int getIsFixedAmount() {
        return isFixedAmount;
    }

    public void setIsFixedAmount(int isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
        notifyChange();
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(int isArchived) {
        this.isArchived = isArchived;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Bindable
    public int getShedultype() {
        return shedultype;
    }

    public void setShedultype(int shedultype) {
        this.shedultype = shedultype;
        notifyChange();
    }

    public String getShedulValue() {
        return shedulValue;
    }

    public void setShedulValue(String shedulValue) {
        this.shedulValue = shedulValue;
    }

    public int getCustomShedulType() {
        return customShedulType;
    }

    public void setCustomShedulType(int customShedulType) {
        this.customShedulType = customShedulType;
    }

    @Bindable
    public int getIsTarget() {
        return isTarget;
    }

    public void setIsTarget(int isTarget) {
        this.isTarget = isTarget;
        notifyChange();
    }

    /**
     * Parcel uses CREATOR to rebuild a goal through the protected constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<GoalModelEntity> CREATOR = new Creator<GoalModelEntity>() {
        @Override
        public GoalModelEntity createFromParcel(Parcel in) {
            return new GoalModelEntity(in);
        }

        @Override
        public GoalModelEntity[] newArray(int size) {
            return new GoalModelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(GoalId);
        dest.writeLong(CateGoryId);
        dest.writeString(title);
        dest.writeDouble(cost);
        dest.writeString(description);
        dest.writeString(link);
        dest.writeInt(isTarget);
        dest.writeInt(isFixedAmount);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeInt(shedultype);
        dest.writeString(shedulValue);
        dest.writeInt(customShedulType);
        dest.writeDouble(amount);
        dest.writeInt(isArchived);
        dest.writeInt(color);
    }


    @Bindable
    public String getCostStringValue() {
        // Converts cost with Double's own formatting, with no currency or grouping. For example, a
        // cost of 1500 gives "1500.0" and 0.1 gives "0.1".
        return String.valueOf(cost);
    }
}
