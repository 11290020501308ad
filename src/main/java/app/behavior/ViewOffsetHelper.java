/*
 * Holds a view with two integer offsets, and in its q callback resizes and pads that view by the
 * top inset. The XML constructor uses the same fields differently: view becomes an empty list, and
 * the two offsets hold resource ids read from styled attributes. When the second id names a layout
 * resource, that layout is inflated as a ConstraintLayout.
 */
package app.behavior;

import M.m_2;
import M.q0_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import x.l_2;
import x.p_2;

public final class ViewOffsetHelper implements m_2 {
    public final Object view;

    public int topOffset;

    public int leftOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public q0_2 q(View v, q0_2 insets) {
        final View mArmSafeView = (View) view;
        // Top inset for the type mask 519.
        final int topInset = insets.a.f(519).b;

        // A negative topOffset leaves the height alone; with topOffset 100 and an inset of 24, the
        // height becomes 124.
        if (topOffset >= 0) {
            ViewGroup.LayoutParams params = mArmSafeView.getLayoutParams();
            params.height = topOffset + topInset;

            // Setting the same params back makes the view take up the changed height.
            mArmSafeView.setLayoutParams(mArmSafeView.getLayoutParams());
        }

        // Top padding is leftOffset plus the inset, for example 8 + 24 = 32, and the other three
        // sides keep their values.
        mArmSafeView.setPadding(
                mArmSafeView.getPaddingLeft(),
                leftOffset + topInset,
                mArmSafeView.getPaddingRight(),
                mArmSafeView.getPaddingBottom());

        return insets;
    }

    public ViewOffsetHelper(Context context, XmlResourceParser parser) {
        view = new ArrayList<>();
        // -1 is the fallback id when the index 1 attribute has no resource.
        leftOffset = -1;
        TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), p_2.g);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 0) {
                topOffset = array.getResourceId(index, topOffset);
            } else if (index == 1) {
                int resourceId = array.getResourceId(index, leftOffset);
                leftOffset = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                if ("layout".equals(resourceTypeName)) {
                    new l_2().b((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            }
        }
        // The TypedArray must be recycled once its values have been read.
        array.recycle();
    }

    public ViewOffsetHelper(View view, int topOffset, int leftOffset) {
        this.topOffset = topOffset;
        this.view = view;
        this.leftOffset = leftOffset;
    }
}
