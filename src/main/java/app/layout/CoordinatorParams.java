/*
 * Holds the layout parameters for one child of a coordinator layout: margins plus keyline, anchor,
 * inset-edge settings and an optional Behavior. The attribute constructor reads these from a
 * styled attribute array and turns a behavior class name into a full class name. It then creates
 * the Behavior by reflection through a per-thread constructor cache owned by CoordinatorLayout and
 * tells the new Behavior it has been attached. The other constructors copy only the base size and
 * margins. isBlockingInteraction reports one of two interaction flags, chosen by a numeric type
 * code.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import res.Styleables;

public final class CoordinatorParams extends ViewGroup.MarginLayoutParams {

    public View dodgeAnchorView;

    public Behavior behavior;

    public int keyline = 0;

    public int anchorGravity = 0;

    /**
     * -1 means no anchor; it is also the fallback when the attribute is absent.
     */
    public int anchorId = -1;

    public int behaviorResId = -1;

    public int insetEdge = 0;

    public int dodgeInsetEdges = 0;

    public int insetTop;

    public int insetLeft;

    public View anchorView;

    public boolean didBlockInteraction;

    public boolean didChangeLocation;

    public final Rect tmpRect = new Rect();

    public boolean hasBehavior = false;

    public CoordinatorParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
        super(-2, -2);
    }

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, Styleables.coordinatorLayoutParams);
        // The integer indexes are positions within Styleables.coordinatorLayoutParams, so they
        // must stay in step with that array's order.
        keyline = array.getInteger(0, 0);
        behaviorResId = array.getResourceId(1, -1);
        anchorGravity = array.getInteger(2, 0);
        anchorId = array.getResourceId(6, -1);
        insetEdge = array.getInt(5, 0);
        dodgeInsetEdges = array.getInt(4, 0);
        // Index 3 holds the behavior class name; hasBehavior records that the attribute was
        // present, even when its value is empty.
        hasBehavior = array.hasValue(3);
        if (hasBehavior) {
            String name = array.getString(3);
            Behavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // For example, ".MyBehavior" in package com.example becomes
                // "com.example.MyBehavior", and "MyBehavior" gets the widget package prefix. A
                // name with a dot anywhere but the start is used unchanged.
                if (name.startsWith(".")) {
                    // Relative to the application package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // No package given, so fall back to the default widget package
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Per-thread cache of Behavior constructors keyed by class name
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    // The map is created lazily for each thread, so the cache needs no locking.
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // Class.forName is called without running static initializers, through the
                        // context's class loader. The lookup happens only the first time a name is
                        // seen on a thread.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // The cached constructor is invoked with the same context and attribute set
                    // this constructor received.
                    parsed = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure becomes a RuntimeException that names the resolved class: an
                    // unknown class, a missing constructor, or an exception thrown by the
                    // constructor.
                    throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
                }
            }
            behavior = parsed;
        }
        // The array is recycled only after every attribute has been read; it must not be touched
        // afterwards.
        array.recycle();

        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Code 0 returns didBlockInteraction, code 1 returns didChangeLocation, and any other value
     * returns false.
     */
    public final boolean isBlockingInteraction(int v) {
        if (v == 0) {
            return didBlockInteraction;
        }
        if(v == 1){
            return didChangeLocation;
        }
        return false;
    }

    public CoordinatorParams(ViewGroup.LayoutParams p) {
        // Only width and height are copied; all other fields keep their defaults.
        super(p);
    }

    public CoordinatorParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    /**
     * Copy constructor. Copies the width, height and margins from the source.
     *
     * @param p the layout params to copy from
     */
    public CoordinatorParams(CoordinatorParams p) {
        // Behavior, anchor, keyline and inset settings are not copied; they keep their defaults.
        super(p);
    }
}
