/*
 * Dialog for typing a reply to one feedback entry. Submitting non-empty text passes it, with the
 * entry's id, to the FeedbackDetailViewModel supplied by the caller.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.viewmodel.account.FeedbackDetailViewModel;

public class FeedbackReplyDialog extends DialogFragment {
    private FeedbackDetailViewModel viewModel;
    private FeedbackEntity.ContentBean data;
    private EditText content;

    /**
     * Android uses this constructor when it recreates the fragment, and it leaves the entry and
     * view model null.
     */
    public FeedbackReplyDialog() {
    }

    public FeedbackReplyDialog(FeedbackEntity.ContentBean data, FeedbackDetailViewModel viewModel) {
        this.data = data;
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_feedback_reply, container, false);
        content = view.findViewById(R.id.content);
        view.findViewById(R.id.submit).setOnClickListener(this::onSubmitClick);
        return view;
    }

    private void onSubmitClick(View view) {
        // Whitespace-only text passes this check, because TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(content.getText())) {
            Toast.makeText(getContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog does not close itself after submitting.
        viewModel.submitFeedback(content.getText().toString(), data.getId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes a dialog that lacks its entry or view model, so submit never runs without them.
        if (data == null || viewModel == null) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Only delegates to DialogFragment.dismiss.
        super.dismiss();
    }
}
