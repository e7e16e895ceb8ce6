// Replacement for the rating dialog of com.codemybrainsout.rating:ratingdialog 1.0.8, whose AAR is built on the old
// support library and cannot run beside AndroidX here: the app's one resource table gives its appcompat-v7 code the
// AndroidX layouts, whose views it then fails to cast. Written from the app's calls: stars; a rating at or above the
// threshold opens the store page, one below it shows the feedback form. "Never", the store and a sent form stop it.
package com.codemybrainsout.ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

/**
 * Lays out its views in code instead of inflating the library's layout, and keeps a call count
 * under "sessions" and a stop flag under "never" in the private preferences file "RatingDialog".
 */
public class RatingDialog extends AppCompatDialog {
    private static final String PREFS = "RatingDialog";
    private final Builder builder;
    private final SharedPreferences prefs;

    RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        LinearLayout rate = column(context);
        LinearLayout form = column(context);
        form.setVisibility(View.GONE);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.icon);
        rate.addView(icon);
        text(rate, new TextView(context), builder.title, builder.titleTextColor);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarBackgroundColor)));
        rate.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        text(rate, new Button(context), "Later", builder.positiveButtonTextColor).setOnClickListener(v -> dismiss());
        text(rate, new Button(context), builder.negativeButtonText, builder.negativeButtonTextColor).setOnClickListener(v -> stop());
        text(form, new TextView(context), builder.formTitle, builder.titleTextColor);
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        form.addView(feedback);
        text(form, new Button(context), builder.formSubmitText, 0).setOnClickListener(v -> {
            String message = feedback.getText().toString().trim();
            // A blank message only keeps the form open here, whereas the library also plays a
            // shake animation on the field.
            if (message.isEmpty()) {
                return;
            }
            stop();
            builder.formListener.onFormSubmitted(message);
        });
        text(form, new Button(context), builder.formCancelText, 0).setOnClickListener(v -> dismiss());
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                stop();
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            } else {
                rate.setVisibility(View.GONE);
                form.setVisibility(View.VISIBLE);
            }
        });
        LinearLayout root = column(context);
        root.addView(rate);
        root.addView(form);
        setContentView(root);
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        return layout;
    }

    private static TextView text(LinearLayout parent, TextView view, String text, int colorRes) {
        view.setText(text);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(parent.getContext(), colorRes));
        }
        parent.addView(view);
        return view;
    }

    private void stop() {
        prefs.edit().putBoolean("never", true).apply();
        dismiss();
    }

    /**
     * Shows from the session-th call on, unless stopped.
     */
    @Override
    public void show() {
        int count = prefs.getInt("sessions", 0) + 1;
        prefs.edit().putInt("sessions", count).apply();
        if (count >= builder.session && !prefs.getBoolean("never", false)) {
            super.show();
        }
    }

    public static class Builder {
        private final Context context;
        private int session;
        private float threshold;
        private String title, negativeButtonText, formTitle, formHint, formSubmitText, formCancelText, playstoreUrl;
        private Drawable icon;
        private int titleTextColor, positiveButtonTextColor, negativeButtonTextColor, ratingBarColor, ratingBarBackgroundColor;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        /**
         * Unlike the library's Builder, which fills in default texts and a store link for the
         * app's package, this one starts with null texts and zero numbers, so without playstoreUrl
         * a rating at or above the threshold throws in Uri.parse.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder negativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder positiveButtonTextColor(int positiveButtonTextColor) {
            this.positiveButtonTextColor = positiveButtonTextColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeButtonTextColor) {
            this.negativeButtonTextColor = negativeButtonTextColor;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmitText) {
            this.formSubmitText = formSubmitText;
            return this;
        }

        public Builder formCancelText(String formCancelText) {
            this.formCancelText = formCancelText;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder ratingBarBackgroundColor(int ratingBarBackgroundColor) {
            this.ratingBarBackgroundColor = ratingBarBackgroundColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
