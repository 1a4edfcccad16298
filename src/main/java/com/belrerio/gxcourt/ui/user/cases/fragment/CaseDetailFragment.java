/*
 * Shows one case's detail screen: it asks the shared CaseDetailViewModel for the case by incident
 * id, then fills the party list, appeal text, petition thumbnail and video button from the
 * SueEntity that arrives on the GET_CASE bus key. The content bean from the "content" argument
 * supplies the incident id for every request, and initRecyclerView must have built ygAdapter
 * before a detail reply is applied. Withdrawing the case goes through a reason dialog, the view
 * model and a reply on CANCEL_CASE, which closes the dialog and reloads the detail. Joining the
 * video room asks the view model for room info, waits for JOIN_ROOM, checks permissions and routes
 * to the room activity.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentDetailLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.StepEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.adapter.PreviewPersonAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.StepAdapter;
import com.belrerio.gxcourt.viewmodel.cases.CaseDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/user/case/detail/fragment")
public class CaseDetailFragment extends BaseFragment<CaseFragmentDetailLayoutBinding, CaseDetailViewModel> {

    /**
     * Case summary passed in through the "content" argument; its incident id keys the detail,
     * withdraw and room requests.
     */
    private CaseEntity.DataBean.ContentBean content;


    /**
     * Holds at most one entry, the petition image built by setFiledFrom, which is handed to the
     * previewer when the thumbnail is tapped.
     */
    private List<LocalMedia> pics = new ArrayList<>();

    /**
     * Created by initRecyclerView with no data; setFiledFrom replaces its list only when the reply
     * has persons.
     */
    private PreviewPersonAdapter ygAdapter; // 原告和被告

    @Override
    protected void initData() {
        // Type 1 asks for the detail view; the answer is read from the GET_CASE key rather than
        // from a return value.
        mViewModel.getCase(content.getIncidentId(),1); // 获取详情
        LiveEventBus.get("GET_CASE", SueEntity.class)
                .observe(getViewLifecycleOwner(),bean->{
                    if(bean != null){
                        setFiledFrom(bean);
                    }
                });

        LiveEventBus.get("CANCEL_CASE",String.class)
                .observe(getViewLifecycleOwner(),bean->{
                    // Both the spinner shown by cancelCaseWithReason and the reason dialog are
                    // closed first, whatever the outcome.
                    dismissProgressDialog();
                    hideDialog();
                    // Only the exact string "0" counts as success; any other reply, including
                    // null, is shown as the toast text.
                    if(TextUtils.equals(bean,"0")){
                        showNormalTipDialog("撤诉成功");
                        // 刷新页面
                        mViewModel.getCase(content.getIncidentId(),1);
                    }else { // 撤诉失败
                        ToastUtil.toastShortMessage(bean);
                    }
                });

        LiveEventBus.get("JOIN_ROOM", MuiltiRoomInfo.DataBean.class)
                .observe(getViewLifecycleOwner(),bean->{
                    // Closes the spinner shown by the video button's click; a null reply stops the
                    // flow with no navigation.
                    dismissProgressDialog();
                    if(bean != null){
                        requestPermissions(bean);
                    }
                });
    }

    /**
     * Asks for microphone, camera, storage and audio-settings permissions together; RxPermissions
     * emits one boolean that is true only when all of them are granted, and only then is the room
     * info routed onward.
     */
    private void requestPermissions(MuiltiRoomInfo.DataBean roomInfo) {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(granted -> {
                   if(granted){
                       // The room number comes from the last detail loaded by setFiledFrom.
                       roomInfo.setChannelID(room.getRoomNum()); // 房间号
                        Bundle bundle = new Bundle();
                        // The room activity receives the whole room info object under the "item"
                        // key, so it must stay Serializable.
                        bundle.putSerializable("item",roomInfo);
                        ARouterHelper.routerToWithBundle(requireActivity(),"/user/case/room/activity",bundle);
                   }else {
                       ToastUtil.toastShortMessage("没有授权无法进入");
                   }
                });
    }

    /**
     * Incident from the most recent GET_CASE reply.
     */
    private SueEntity.IncidentBean incident;

    /**
     * Room from the most recent GET_CASE reply; the video button and the permission callback read
     * its room number, so it stays null until the first reply.
     */
    private SueEntity.RoomBean room;

    /**
     * Applies a detail reply to the screen; each call overwrites incident and room, so later
     * handlers see the newest reply. Fields that come back empty keep what was shown before rather
     * than being cleared.
     */
    private void setFiledFrom(SueEntity data) {
        incident = data.getIncident();
        List<SueEntity.PersonsBean> persons = data.getPersons();
        room = data.getRoom();
        if(persons != null && persons.size() > 0){
            ygAdapter.setList(persons);
        }
        String appeal = incident.getAppeal();
        if(!TextUtils.isEmpty(appeal)){
            mBinding.tvAppeal.setText(appeal);
        }
        String petition = incident.getPetition();
        if(!TextUtils.isEmpty(petition)){
            // Any petition string containing "pdf" anywhere, such as a name ending in .pdf, gets a
            // static icon and leaves pics untouched.
            if(petition.contains("pdf")){
                mBinding.ivPetition.setImageResource(R.drawable.ic_pdf_box);
            }else {
                GlideEngine.loadImage(mBinding.ivPetition, Uri.parse(petition));
                // The previewer works on LocalMedia, so the petition string is stored in every
                // path field and marked as an already compressed JPEG.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setAndroidQToPath(petition);
                localMedia.setCompressPath(petition);
                localMedia.setCompressed(true);
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(petition);
                // Clearing first keeps the list at one item across repeated replies, matching the
                // position 0 used by the click handler.
                if(!pics.isEmpty()) pics.clear();
                pics.add(localMedia);

            }

        }
        // The video button follows room.isRoom() on every reply, so it can reappear after a
        // refresh.
        if(!room.isRoom()){
            mBinding.btnVideo.setVisibility(View.GONE); // 隐藏视频会议按钮
        }else {
            mBinding.btnVideo.setVisibility(View.VISIBLE);
        }

    }



    @Override
    protected void initEvent() {
        mBinding.ivPetition.setOnClickListener(v->{
            // 打开诉状
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // pics stays empty until an image petition has been loaded, so taps before that do
            // nothing.
            if(pics.isEmpty()) return;
            previewPhotos(pics,0);
        });
        
        mBinding.btnCancel.setOnClickListener(v->{
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
           showCancelDialog(requireContext());
        });

        mBinding.btnVideo.setOnClickListener(v->{
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // An empty room number makes the tap do nothing, with no spinner shown.
            String room1 = room.getRoomNum();
            if(!TextUtils.isEmpty(room1)){
                showProgressDialog("请稍后");
                mViewModel.joinRoom(room1);// 进入房间
            }
        });
    }

    /**
     * Opens the library's full-screen preview at position; an empty list is a no-op.
     */
    private void previewPhotos(List<LocalMedia> selectList, int position) {
        if(selectList.size() > 0){
            // 预览图片
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            content = (CaseEntity.DataBean.ContentBean) bundle.getSerializable("content");
            // A missing content bean returns before the lists are built.
            if (content == null) return;
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager stepManager= new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false);
        mBinding.rvStep.setLayoutManager(stepManager);
        // Steps are built from the case status shifted to zero-based, so status 3 passes 2 to
        // StepEntity.getSteps.
        StepAdapter stepAdapter = new StepAdapter(R.layout.home_item_step_layout,StepEntity.getSteps(content.getStatus()-1));
        mBinding.rvStep.setAdapter(stepAdapter);

        // canScrollVertically returning false stops the party list from scrolling on its own.
        LinearLayoutManager ygManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvYuangao.setLayoutManager(ygManager);
        ygAdapter = new PreviewPersonAdapter(R.layout.case_item_preview_layout,null);
        mBinding.rvYuangao.setAdapter(ygAdapter);
    }

    @Override
    protected CaseDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_detail_layout;
    }


    private Dialog dialog;

    /**
     * Builds a new reason dialog on each call and stores it in dialog for hideDialog; after OK the
     * dialog stays open until the CANCEL_CASE reply arrives.
     */
    private void showCancelDialog(Context context) {
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_case_layout, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // The dialog is screen width less 30 dp and 298 dp tall; on a 1080 px screen at density 3
        // that is 1080 - 90 = 990 px by 894 px.
        params.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        params.height = QMUIDisplayHelper.dpToPx(298);
        contentView.setLayoutParams(params);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();

        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        QMUIConstraintLayout layout = dialog.findViewById(R.id.dialog_root_view);
        layout.setRadius(QMUIDisplayHelper.dpToPx(4));
        ClearableEditTextWithIcon caseCode = dialog.findViewById(R.id.et_case_code);
        caseCode.setFocusable(true);
        caseCode.setFocusableInTouchMode(true);
        // Focus and the soft keyboard are requested 300 ms later, after show() has put the dialog
        // window on screen.
        caseCode.postDelayed(() -> {
            caseCode.requestFocus();
            imm.showSoftInput(caseCode, 0);
        },300);
        QMUIRoundButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = dialog.findViewById(R.id.btn_ok);
        btnCancel.setChangeAlphaWhenPress(true);
        btnOk.setChangeAlphaWhenPress(true);
        btnCancel.setOnClickListener((c)-> dialog.dismiss());
        btnOk.setOnClickListener((v)-> {
            // The reason is trimmed, so whitespace alone counts as empty and keeps the dialog open
            // with a prompt.
            String code = Objects.requireNonNull(caseCode.getText()).toString().trim();
            if(TextUtils.isEmpty(code)){
                ToastUtil.toastShortMessage("请输入撤销原因");
                return;
            }
            cancelCaseWithReason(code); // 撤诉
        });

        // Hides the keyboard whichever way the dialog closes: Cancel, hideDialog or the back key.
        dialog.setOnDismissListener(dialog1 -> {
            imm.hideSoftInputFromWindow(caseCode.getWindowToken(), 0);
            dialog1.dismiss();
        });
    }


    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    private void hideDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Shows a spinner that the CANCEL_CASE observer closes, then sends the reason with the
     * incident id.
     */
    private void cancelCaseWithReason(String reason) {
        showProgressDialog("请稍后");
        mViewModel.cancelCaseWithReason(reason,content.getIncidentId()); // 撤诉
    }

}
