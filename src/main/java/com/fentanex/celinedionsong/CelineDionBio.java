package com.fentanex.celinedionsong;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Toggles the photo between two layouts, with an animated constraint change on each tap.
 */
public class CelineDionBio extends AppCompatActivity {
    private ConstraintSet consset_a1, consset_a2;

    private ConstraintLayout celineconstLayout;
    private boolean iscelinebool = false;
    ImageView celineviewimage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_dion_bio);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        consset_a1 = new ConstraintSet();
        consset_a2 = new ConstraintSet();

        celineviewimage = (ImageView) findViewById(R.id.photose);
        celineconstLayout = (ConstraintLayout) findViewById(R.id.constraint_layout);

        //load the constraint set
        consset_a2.clone(this, R.layout.celinedion_profile);
        // Cloned from the live layout before any tap applies consset_a2, so it keeps the starting
        // positions to return to.
        consset_a1.clone(celineconstLayout);

        celineviewimage.setOnClickListener(view -> {
            // False means the starting layout is showing. Each branch flips the flag after
            // applying, so taps alternate between the two sets.
            if (!iscelinebool) {
                // beginDelayedTransition must run before applyTo, or the change jumps instead of
                // animating.
                TransitionManager.beginDelayedTransition(celineconstLayout);
                consset_a2.applyTo(celineconstLayout);
                iscelinebool=!iscelinebool;
            }else {
                TransitionManager.beginDelayedTransition(celineconstLayout);
                consset_a1.applyTo(celineconstLayout);
                iscelinebool=!iscelinebool;
            }
        });
    }
}
