/*
 * A LinearLayout that inflates its own child layout and passes any click listener on to that
 * layout's inner button.
 */
package com.midazo.threeheros.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.midazo.threeheros.R;

public class ThreePoint extends LinearLayout {

    public LinearLayout contentLayout;

    public ThreePoint(Context context, AttributeSet attrs) {
        super(context, attrs);


        // With attachToRoot set to true, the inflated views become children of this layout, which
        // is what lets findViewById locate R.id.button.
        LayoutInflater.from(context).inflate(R.layout.layout_three_point, this, true);

        contentLayout = findViewById(R.id.button);

    }

    /**
     * The inner button is given the same listener as the root, so a tap on either one fires it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);

        contentLayout.setOnClickListener(listener);
    }


}
