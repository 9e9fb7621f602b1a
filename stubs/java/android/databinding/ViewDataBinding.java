// Stand-in for the data-binding runtime 3.x's android.databinding.ViewDataBinding, base of the
// generated binding classes: keeps the root, finds the tagged and id'd views of a layout
// (mapBindings) and runs executeBindings on the root's next turn after a rebind is requested.
package android.databinding;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /** Where a layout includes other binding layouts (none of the app's layouts do). */
    public static class IncludedLayouts {
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /** Applies the pending changes now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Asks for executeBindings on the root's next turn; several requests make one run. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /** Nothing here looks a binding up by its root, so the root keeps no mark of it. */
    protected void setRootTag(View view) {
    }

    /**
     * Finds the views of a layout for the binding's slots: the root, tagged "layout/name_N", goes in
     * slot N; a view tagged "binding_N" in slot N; any other view whose id is in viewsWithIds in the
     * slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        boolean bound = false;
        if (isRoot && text != null && text.startsWith(LAYOUT_TAG_PREFIX)) {
            bound = put(bindings, slot(text.substring(text.lastIndexOf('_') + 1)), view);
        } else if (text != null && text.startsWith(BINDING_TAG_PREFIX)) {
            bound = put(bindings, slot(text.substring(BINDING_TAG_PREFIX.length())), view);
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            put(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slot(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean put(Object[] bindings, int slot, View view) {
        if (slot < 0 || slot >= bindings.length || bindings[slot] != null) {
            return false;
        }
        bindings[slot] = view;
        return true;
    }
}
