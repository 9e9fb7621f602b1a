package com.dalvonix.mall.view;

/**
 * An interface to listen for dismiss events of a {@link BottomSheetLayout}
 */
public interface OnSheetDismissedListener {
    /**
     * Called when the {@link BottomSheetLayout} is dismissed.
     * @param bottomSheetLayout {@link BottomSheetLayout} the listener is attached to
     */
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
