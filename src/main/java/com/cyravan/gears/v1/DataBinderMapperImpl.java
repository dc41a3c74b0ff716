/*
 * Turns an inflated layout root into the generated binding object for one of five layouts, and
 * converts between layout tag strings, layout resource ids and binding property ids. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number that
 * selects a switch case, and that case then checks the root view's tag before constructing the
 * matching binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. All lookup tables are static and filled in static initializers, so every
 * instance shares them.
 */
package com.cyravan.gears.v1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyravan.gears.v1.databinding.ActivityBluetoothDeviceListBindingImpl;
import com.cyravan.gears.v1.databinding.ActivityErrorHandleBindingImpl;
import com.cyravan.gears.v1.databinding.ActivityMainActivityBindingImpl;
import com.cyravan.gears.v1.databinding.ActivityStartActivityBindingImpl;
import com.cyravan.gears.v1.databinding.RowDeviceListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYBLUETOOTHDEVICELIST = 1;
    private static final int LAYOUT_ACTIVITYERRORHANDLE = 2;
    private static final int LAYOUT_ACTIVITYMAINACTIVITY = 3;
    private static final int LAYOUT_ACTIVITYSTARTACTIVITY = 4;
    private static final int LAYOUT_ROWDEVICELIST = 5;
    /**
     * Keys are layout resource ids and values the internal numbers 1 to 5; SparseIntArray.get
     * returns 0 for an absent key, so the numbering starts at 1 to keep 0 free for "not found".
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_device_list, LAYOUT_ACTIVITYBLUETOOTHDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_handle, LAYOUT_ACTIVITYERRORHANDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_activity, LAYOUT_ACTIVITYMAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_activity, LAYOUT_ACTIVITYSTARTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    }

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A value of 0 means the layout is not one of the five handled here, so the method skips
        // the tag check and returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root carries no tag cannot be matched to a binding, so this
            // fails rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only the exact tag for its layout: row_device_list maps to 5
                // and needs the tag layout/row_device_list_0. Any other tag throws
                // IllegalArgumentException naming the layout and the tag received.
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYBLUETOOTHDEVICELIST:
                        if ("layout/activity_bluetooth_device_list_0".equals(tag)) {
                            return new ActivityBluetoothDeviceListBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_bluetooth_device_list is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYERRORHANDLE:
                        if ("layout/activity_error_handle_0".equals(tag)) {
                            return new ActivityErrorHandleBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_error_handle is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYMAINACTIVITY:
                        if ("layout/activity_main_activity_0".equals(tag)) {
                            return new ActivityMainActivityBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_main_activity is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYSTARTACTIVITY:
                        if ("layout/activity_start_activity_0".equals(tag)) {
                            return new ActivityStartActivityBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for activity_start_activity is invalid. Received: " + tag);
                    case LAYOUT_ROWDEVICELIST:
                        if ("layout/row_device_list_0".equals(tag)) {
                            return new RowDeviceListBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
                    default:
                }
            }
        }

        // Reached only for an unknown layout id; a known layout either returns a binding or throws
        // above.
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout this only checks that the first view has a tag, throwing if it does
        // not. In every other case, including a null or empty array or an unknown layout, it
        // returns null.
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Maps a root tag back to its layout resource id, for example layout/row_device_list_0 gives
     * R.layout.row_device_list. A null or unknown tag gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal != null ? tmpVal : 0;
        }
    }

    /**
     * Id 0 gives _all; any other id gives null, as SparseArray.get does for a missing key.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a one-element list holding the data binding library's base adapters mapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a nested class, its table is built only when the class is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Its keys must match the tags compared in getDataBinder; a new layout needs entries here, in
     * INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        static {
            sKeys.put("layout/activity_bluetooth_device_list_0", R.layout.activity_bluetooth_device_list);
            sKeys.put("layout/activity_error_handle_0", R.layout.activity_error_handle);
            sKeys.put("layout/activity_main_activity_0", R.layout.activity_main_activity);
            sKeys.put("layout/activity_start_activity_0", R.layout.activity_start_activity);
            sKeys.put("layout/row_device_list_0", R.layout.row_device_list);
        }
    }
}
