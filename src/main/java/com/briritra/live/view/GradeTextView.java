package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The grade badge of an expert.
 */
public class GradeTextView extends AppCompatTextView {

    public GradeTextView(Context context) {
        super(context);
    }

    public GradeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the expert grade as "Lv" and the number. */
    public void setGrade(int grade) {
        setText("Lv" + grade);
    }
}
