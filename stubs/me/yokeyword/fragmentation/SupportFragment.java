// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx), which is not served:
// SupportFragment with the members this app calls. It tracks when the fragment is visible to the
// user (resumed, not hidden, user-visible hint set, parent visible) and calls onSupportVisible /
// onSupportInvisible on each change, and onLazyInitView the first time its view becomes visible.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    /** The host activity, set in onAttach. */
    protected SupportActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && isVisibleToUser()) {
            if (mLazyInitDone) {
                dispatchSupportVisible(true);
            } else {
                // The first time, Fragmentation posts it: it runs after the subclass's onResume.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!mSupportVisible && isResumed() && isVisibleToUser()) {
                        dispatchSupportVisible(true);
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && mSupportVisible) {
            dispatchSupportVisible(false);
        } else if (!hidden && !mSupportVisible && isResumed() && isVisibleToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !mSupportVisible && isVisibleToUser()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is initialised lazily again the next time it becomes visible.
        mLazyInitDone = false;
    }

    /**
     * Called once per view, the first time the fragment becomes visible to the user.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Called each time the fragment becomes visible to the user.
     */
    public void onSupportVisible() {
    }

    /**
     * Called each time the fragment stops being visible to the user.
     */
    public void onSupportInvisible() {
    }

    /**
     * Back pressed while this fragment is on top; true if the fragment consumed it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Hides the soft keyboard.
     */
    protected void hideSoftInput() {
        View view = getView() != null ? getView() : requireActivity().getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private boolean isVisibleToUser() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).mSupportVisible : !parent.isHidden());
        return isAdded() && !isHidden() && getUserVisibleHint() && parentVisible;
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        // Child fragments follow their parent.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment f = (SupportFragment) child;
                if (!visible && f.mSupportVisible) {
                    f.dispatchSupportVisible(false);
                } else if (visible && !f.mSupportVisible && f.isResumed() && f.isVisibleToUser()) {
                    f.dispatchSupportVisible(true);
                }
            }
        }
    }
}
