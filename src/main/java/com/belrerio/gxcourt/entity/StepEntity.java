/*
 * Step indicator item holding an icon resource, a step name and a currentStep value. Both
 * factories build five-step lists and stamp the same currentStep on every entry. The lists share
 * the last three icons, and their step names differ in the first, second and fourth steps.
 */
package com.belrerio.gxcourt.entity;

import com.belrerio.gxcourt.R;

import java.util.ArrayList;
import java.util.List;

public class StepEntity {
    public int icon;
    public String stepName;
    public int currentStep;

    public StepEntity(int icon, String stepName, int currentStep) {
        this.icon = icon;
        this.stepName = stepName;
        this.currentStep = currentStep;
    }

    /**
     * Leaves currentStep at its default of 0.
     */
    public StepEntity(int icon, String stepName) {
        this.icon = icon;
        this.stepName = stepName;
    }

    /**
     * currentStep is copied unchanged to all five items. For example, getSteps(2) yields five
     * entries that each hold currentStep 2, so an item's own position comes only from its index in
     * the list.
     */
    public static List<StepEntity> getSteps(int currentStep) {
        List<StepEntity> results = new ArrayList<>();
        StepEntity stepEntity1 = new StepEntity(R.mipmap.icon_step1, "提交起诉状", currentStep);
        StepEntity stepEntity2 = new StepEntity(R.mipmap.icon_step2, "待受理", currentStep);
        StepEntity stepEntity3 = new StepEntity(R.mipmap.icon_step3, "调解开始", currentStep);
        StepEntity stepEntity4 = new StepEntity(R.mipmap.icon_step4, "调解中", currentStep);
        StepEntity stepEntity5 = new StepEntity(R.mipmap.icon_step5, "调解结束", currentStep);

        results.add(stepEntity1);
        results.add(stepEntity2);
        results.add(stepEntity3);
        results.add(stepEntity4);
        results.add(stepEntity5);

        return results;
    }

    /**
     * Same shape as getSteps, with different icons and names for the first two steps and a
     * different name for the fourth.
     */
    public static List<StepEntity> getStep2s(int currentStep) {
        List<StepEntity> results = new ArrayList<>();
        StepEntity stepEntity1 = new StepEntity(R.mipmap.icon_step_relation_case, "关联案件", currentStep);
        StepEntity stepEntity2 = new StepEntity(R.mipmap.icon_step_upload, "上传资料", currentStep);
        StepEntity stepEntity3 = new StepEntity(R.mipmap.icon_step3, "调解开始", currentStep);
        StepEntity stepEntity4 = new StepEntity(R.mipmap.icon_step4, "正在调解", currentStep);
        StepEntity stepEntity5 = new StepEntity(R.mipmap.icon_step5, "调解结束", currentStep);

        results.add(stepEntity1);
        results.add(stepEntity2);
        results.add(stepEntity3);
        results.add(stepEntity4);
        results.add(stepEntity5);

        return results;
    }
}
