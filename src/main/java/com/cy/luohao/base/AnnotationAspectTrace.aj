package com.cy.luohao.base;

import android.text.TextUtils;
import android.view.View;

import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.XClickUtil;

/**
 * Weaves @SingleClick and @UserAuth methods at build time (ajc, aspectj-maven-plugin).
 * Code style on purpose: only a code-style aspect gets a static aspectOf() that Java sources
 * compiled in the same ajc run can call, and the hand-woven classes call it.
 */
public aspect AnnotationAspectTrace {

    /**
     * Classes whose sources already hold the woven advice (they call aspectOf() themselves).
     * Weaving them again would check a click twice, and the second check drops it.
     * within(T) also covers the nested and anonymous classes of T.
     */
    pointcut preWoven():
        within(com.cy.luohao.ui.goods.search.SearchActivity)
        || within(com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity)
        || within(com.cy.luohao.ui.widget.adapter.GridPhotoAdapter$1)
        || within(com.cy.luohao.ui.widget.adapter.GridPhotoAdapter$2)
        || within(com.cy.luohao.ui.widget.adapter.GridPhotoAdapter$3);

    /** Proceeds only if a View argument is present and it is not a fast repeat click on it. */
    Object around(SingleClick singleClick):
            execution(@SingleClick * *(..)) && @annotation(singleClick) && !preWoven() {
        View view = null;
        for (Object arg : thisJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return null;
        }
        if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            return proceed(singleClick);
        }
        return null;
    }

    /** Proceeds only if a token is stored; otherwise opens login on the current activity. */
    Object around(): execution(@UserAuth * *(..)) && !preWoven() {
        if (TextUtils.isEmpty(SPManager.getToken())) {
            LoginActivity.start(ActivityManager.getInstance().getCurrent());
            return null;
        }
        return proceed();
    }
}
