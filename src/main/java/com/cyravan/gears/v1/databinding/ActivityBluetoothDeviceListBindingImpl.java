/*
 * The static table gives each view id a slot number, mapBindings walks the root view to fill a
 * five-slot array by those numbers, and the private constructor casts slots 1 to 4 into the base
 * class's fields. Those fields hold the back container, toolbar, device list and title. The layout
 * declares no variables or observed fields, so each update hook does nothing and reports no work.
 */
package com.cyravan.gears.v1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravan.gears.v1.R;

/**
 * Written by hand in place of the data-binding processor's output: finds the views of activity_bluetooth_device_list
 * by id. The layout has no variables, so there is nothing to bind.
 */
public class ActivityBluetoothDeviceListBindingImpl extends ActivityBluetoothDeviceListBinding {
    /**
     * Slot 0 is kept for the root view, so ids start at 1; each number here must match the index
     * cast in the private constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.containerBack, 1);
        VIEWS_WITH_IDS.put(R.id.containerToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.rvDeviceList, 3);
        VIEWS_WITH_IDS.put(R.id.tvAddAddOnTitle, 4);
    }

    public ActivityBluetoothDeviceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the highest slot plus one; null means the layout includes no other binding
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ActivityBluetoothDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[4]);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
    }

    /**
     * With no variables there is nothing to invalidate, so hasPendingBindings stays false and
     * executeBindings stays empty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
