/*
 * Holds one list row that combines a goal and its category, both flattened into a single query
 * result through Embedded, plus the invested total and an image path. The getters for the two
 * entities create and keep an empty entity when the field is null, so callers, equals and hashCode
 * never get null. getPercentage works out progress from the goal's cost and invested. Equality and
 * hashing depend only on the goal id.
 */
package com.norlero.saving.goaltracker.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;

public class  GoalRowModel extends BaseObservable  implements Parcelable {

    @Embedded
    private GoalModelEntity goalModelEntity;
    @Embedded
    private CatModelEntity catModelEntity;
    /**
     * These three fields have no annotations; Room fills them from result columns with the same
     * names.
     */
    double invested = 0.0;
    long percentage = 0l;
    String imagepath = "";



    public GoalRowModel()
    {

    }
    /**
     * Reads in the same order writeToParcel writes, and restores each nested entity with its own
     * class's loader.
     */
    protected GoalRowModel(Parcel in) {
        goalModelEntity = in.readParcelable(GoalModelEntity.class.getClassLoader());
        catModelEntity = in.readParcelable(CatModelEntity.class.getClassLoader());
        invested = in.readDouble();
        percentage = in.readLong();
        imagepath = in.readString();
    }
    public static final Creator<GoalRowModel> CREATOR = new Creator<GoalRowModel>() {
        @Override
        public GoalRowModel createFromParcel(Parcel in) {
            return new GoalRowModel(in);
        }

        @Override
        public GoalRowModel[] newArray(int size) {
            return new GoalRowModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written directly rather than through the getters. An entity that was
        // never fetched therefore travels as null, and its getter replaces it with an empty one
        // after unparceling.
        dest.writeParcelable(goalModelEntity, flags);
        dest.writeParcelable(catModelEntity, flags);
        dest.writeDouble(invested);
        dest.writeLong(percentage);
        dest.writeString(imagepath);
    }


    @Bindable
    public GoalModelEntity getGoalModelEntity() {
        if(goalModelEntity!=null)
        return goalModelEntity;
        else
        {
            // The new empty entity is kept in the field, so later calls return that same object,
            // whose goal id is 0.
            goalModelEntity = new GoalModelEntity();
            return goalModelEntity;
        }
    }

    public void setGoalModelEntity(GoalModelEntity goalModelEntity) {
        this.goalModelEntity = goalModelEntity;
        notifyChange();
    }

    @Bindable
    public CatModelEntity getCatModelEntity() {
        if(catModelEntity!=null)
        return catModelEntity;
        else
        {
            catModelEntity = new CatModelEntity();
            return catModelEntity;
        }
    }

    public void setCatModelEntity(CatModelEntity catModelEntity) {
        this.catModelEntity = catModelEntity;
        notifyChange();
    }

    public double getInvested() {
        return invested;
    }

    /**
     * A new invested total affects getPercentage on its next call; no change notice is sent.
     */
    public void setInvested(double invested) {
        this.invested = invested;
    }

    // Share of the goal cost already invested, clamped to 0..100
    public long getPercentage() {
        // The stored percentage field is not read; the value is always recomputed. Example: cost
        // 300 and invested 100 give remainingPercent 66.67 and percent 33, truncated rather than
        // rounded. With cost 0, invested 0 gives NaN, which casts to 0. Any positive invested gives
        // infinity, which is clamped to 100.
        double remaining = getGoalModelEntity().getCost()-invested;
        double remainingPercent = remaining * 100.0;
        remainingPercent = remainingPercent/getGoalModelEntity().getCost();


        long percent = (long)( 100 - remainingPercent);

        // When more has been invested than the goal costs, the result is clamped. For example,
        // cost 200 and invested 300 give remaining -100, remainingPercent -50 and percent 150,
        // which becomes 100.
        if(percent>100)
        {
            percent=100;
        }
        else if(percent<0)
            percent=0;

        return percent;
    }

    public void setPercentage(long percentage) {
        this.percentage = percentage;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    @Override
    public boolean equals(Object obj) {

        // isAssignableFrom lets instances of subclasses compare as well.
        if (obj == null || !GoalRowModel.class.isAssignableFrom(obj.getClass())) {
            return false;
        } else {
            GoalRowModel model = (GoalRowModel) obj;
            boolean result = false;
            // Only goal ids are compared; category, invested and image are ignored. Because the
            // getter may create empty entities on both sides, two rows that have no goal are
            // equal, both having id 0.
            if (model.getGoalModelEntity().getGoalId() == this.getGoalModelEntity().getGoalId()) {
                result = true;
            }

            return result;
        }

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, so equal goal ids give
        // equal hashes. For example, id 5 gives 5 and id 2^32 gives 1.
        long goalId = getGoalModelEntity().getGoalId();
        return (int) (goalId ^ (goalId >>> 32));
    }
}
