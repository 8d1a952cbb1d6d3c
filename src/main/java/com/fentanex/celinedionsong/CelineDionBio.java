/*
 * Shows a biography screen whose photo switches, with an animated transition, between the layout's
 * starting constraints and those of a second profile layout. Both constraint sets are built once
 * in onCreate, and one flag records which set is applied, so each tap moves to the other.
 */
package com.fentanex.celinedionsong;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class CelineDionBio extends AppCompatActivity {
    private ConstraintSet startSet, profileSet;

    private ConstraintLayout constraintLayout;
    /**
     * False means the starting constraints are in effect; each tap flips it after applying the
     * other set.
     */
    private boolean profileShown = false;
    ImageView photo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celine_dion_bio);

        // Lets the window extend beyond the screen limits, so the layout can reach under the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        startSet = new ConstraintSet();
        profileSet = new ConstraintSet();

        photo = findViewById(R.id.photose);
        constraintLayout = findViewById(R.id.constraint_layout);

        //load the constraint set
        profileSet.clone(this, R.layout.celinedion_profile);
        // Cloned from the live layout before any tap applies profileSet, so it keeps the starting
        // positions to return to.
        startSet.clone(constraintLayout);

        photo.setOnClickListener(view -> {
            if (!profileShown) {
                // The transition must begin before applyTo so the constraint change is animated
                // instead of jumping.
                TransitionManager.beginDelayedTransition(constraintLayout);
                profileSet.applyTo(constraintLayout);
                profileShown=!profileShown;
            }else {
                TransitionManager.beginDelayedTransition(constraintLayout);
                startSet.applyTo(constraintLayout);
                profileShown=!profileShown;
            }
        });
    }
}
