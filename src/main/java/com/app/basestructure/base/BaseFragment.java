/*
 * Provides an abstract fragment base that inflates the layout named by getLayoutById, through data
 * binding when possible and by plain inflation otherwise. In onViewCreated it stores the root
 * view, looks up the shared toolbar and circular progress bar ids, and then calls initUi.
 * Subclasses therefore build their screen in initUi. The context saved in onAttach is needed by
 * the progress dialog and resource helpers. Two loading indicators exist: a per-fragment
 * MaterialProgressDialog that is created lazily, and one static ProgressDialog shared by every
 * fragment.
 */
package com.app.basestructure.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.app.basestructure.R;
import com.app.basestructure.custom_ui.MaterialProgressDialog;
import com.app.basestructure.utils.Utility;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so createProgressDialog in one fragment replaces the dialog and dismissDialog in any
     * fragment closes the one created last.
     */
    private static ProgressDialog dialog;
    public Context mContext;
    protected Snackbar mSnackBar;
    protected View view;
    protected ViewDataBinding viewDataBinding;
    protected Toolbar toolbar;
    protected ProgressBar mMaterialProgressBar;
    private MaterialProgressDialog mMaterialProgressDialog;

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any snackbar still showing once the fragment leaves its host.
        if (mSnackBar != null)
            mSnackBar.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // When no binding is produced or inflation throws, the plain view is returned and
            // viewDataBinding may stay null, so subclasses must check it.
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutById(), container, false);
            if (viewDataBinding != null) {
                return viewDataBinding.getRoot();
            } else {
                return inflater.inflate(getLayoutById(), container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return inflater.inflate(getLayoutById(), container, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored before initUi runs, so findViewById works there; calling findViewById before this
        // point dereferences a null view.
        this.view = view;
        // Both lookups are null when the layout lacks these ids, which is why showProgressBar and
        // toolbarVisibility check for null.
        mMaterialProgressBar = view.findViewById(R.id.circular_progress_bar);
        toolbar = view.findViewById(R.id.toolbar);
        initUi();
    }

    /**
     * layout resource inflated for this fragment
     */
    protected abstract int getLayoutById();

    /**
     * Called at the end of onViewCreated, after view, toolbar and progress bar are set.
     */
    protected abstract void initUi();

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    public void showProgressDialog(boolean isShow) {
        // Created once, on the first call made after onAttach; with no context the call shows or
        // hides nothing.
        if (mMaterialProgressDialog == null && mContext != null)
            mMaterialProgressDialog = Utility.getProgressDialogInstance(mContext);

        try {
            if (mMaterialProgressDialog != null)
                if (isShow) {
                    mMaterialProgressDialog.show();
                } else {
                    mMaterialProgressDialog.dismiss();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressBar(boolean isShow) {
        if (mMaterialProgressBar != null) {
            if (isShow)
                mMaterialProgressBar.setVisibility(View.VISIBLE);
            else
                mMaterialProgressBar.setVisibility(View.GONE);
        }
    }
    public void createProgressDialog(Context context) {
        try{
            // The dialog is static and shared by all fragments; one still showing is closed before
            // the reference that dismissDialog uses is replaced.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(context);
            dialog.show();
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.progress_dialog);
        }

        catch (WindowManager.BadTokenException e) {
            // window is no longer valid, dialog is not shown
        }
    }
    public void dismissDialog() {
        // Dismisses only while the host is not finishing; mContext must be an Activity or the cast
        // throws.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public String getStringFromResource(int resId) {
        // Requires onAttach to have run, since mContext is null before then.
        return mContext.getResources().getString(resId);
    }


    public void toolbarVisibility(int visibility) {
        if (toolbar != null)
            toolbar.setVisibility(visibility);
    }


}
