/*
 * Holds one record row of tbl_Records, keyed by recordId and linked to a goal through goalId, and
 * passes it between components as a Parcelable. Room fills and reads it through its getters and
 * setters. The Parcel constructor and writeToParcel must keep the same field order: recordId,
 * goalId, amount, tag, currentDate, transactionType, Notes.
 */
package com.norlero.saving.goaltracker.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_Records")
public class RecordModelEntity  extends BaseObservable implements Parcelable {
    @PrimaryKey()
    @NonNull
    long   recordId  ;
    long  goalId    ;
    double amount   ;
    /**
     * tag and Notes start as empty strings, so a fresh entity is stored with '' rather than NULL.
     * Records left with the empty tag are skipped by the tag grouping query.
     */
    String tag           ="";
    /**
     * currentDate is read by RecordRowModel as epoch milliseconds, and 0 is the default.
     */
    long  currentDate  =0;
    int transactionType=0;
    String Notes="";

    public RecordModelEntity() {
    }

    public RecordModelEntity(long recordId, long goalId, double amount, String tag, long currentDate, int transactionType, String notes) {
        this.recordId = recordId;
        this.goalId = goalId;
        this.amount = amount;
        this.tag = tag;
        this.currentDate = currentDate;
        this.transactionType = transactionType;
        Notes = notes;
    }


    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;

    }

    public long getGoalId() {
        return goalId;
    }

    public void setGoalId(long goalId) {
        this.goalId = goalId;

    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;

    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;

    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;

    }

    @Bindable
    public String getNotes() {
        return this.Notes;
    }
    public void setNotes(String  notes) {
        this.Notes = notes;

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two reads of the same
     * type, such as recordId and goalId, would silently exchange their values.
     */
    protected RecordModelEntity(Parcel in) {
        recordId = in.readLong();
        goalId = in.readLong();
        amount = in.readDouble();
        tag = in.readString();
        currentDate = in.readLong();
        transactionType = in.readInt();
        Notes = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild an entity, and to allocate typed arrays through newArray.
     */
    public static final Creator<RecordModelEntity> CREATOR = new Creator<RecordModelEntity>() {
        @Override
        public RecordModelEntity createFromParcel(Parcel in) {
            return new RecordModelEntity(in);
        }

        @Override
        public RecordModelEntity[] newArray(int size) {
            return new RecordModelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
        dest.writeLong(goalId);
        dest.writeDouble(amount);
        dest.writeString(tag);
        dest.writeLong(currentDate);
        dest.writeInt(transactionType);
        dest.writeString(Notes);
    }
}
