/*
 * Click listener for the image in a GridPhotoAdapter item tile, holding the adapter and the bound
 * position. onClick wraps itself in an AspectJ join point for the AnnotationAspectTrace
 * around-advice. Only when the @SingleClick check lets the click through does the body call the
 * adapter's reset callback with that position.
 */
package com.cy.luohao.ui.widget.adapter;

import android.view.View;

import com.cy.luohao.base.AnnotationAspectTrace;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.utils.XClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class GridPhotoAdapter$2 implements View.OnClickListener {
    final GridPhotoAdapter adapter;
    /**
     * Filled once from the static initializer through ajc$preClinit; every onClick call reuses it
     * to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final int position;

    private static void ajc$preClinit() {
        Factory factory = new Factory("GridPhotoAdapter.java", GridPhotoAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cy.luohao.ui.widget.adapter.GridPhotoAdapter$2", "android.view.View", "v", "", "void"), 149);
    }

    static {
        ajc$preClinit();
    }

    @SingleClick
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, makeJP, AnnotationAspectTrace.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    GridPhotoAdapter$2(GridPhotoAdapter gridPhotoAdapter, int i) {
        adapter = gridPhotoAdapter;
        position = i;
    }

    private static final void onClick_aroundBody0(GridPhotoAdapter$2 listener, View view, JoinPoint joinPoint) {
        // Clicks are ignored while the adapter has no callback.
        if (listener.adapter.mCallBack != null) {
            listener.adapter.mCallBack.reset(listener.position);
        }
    }

    // Runs the click only if the clicked view is not being double-clicked within the @SingleClick interval
    private static final void onClick_aroundBody1$advice(GridPhotoAdapter$2 listener, View view, JoinPoint joinPoint, AnnotationAspectTrace annotationAspectTrace, ProceedingJoinPoint proceedingJoinPoint) {
        View view2 = null;
        // Scans the join point arguments for the first View; because onClick passes the clicked
        // view, a null view skips the body.
        int length = proceedingJoinPoint.getArgs().length;
        int i = 0;
        while (i < length) {
            Object obj = proceedingJoinPoint.getArgs()[i];
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
            i++;
        }
        if (view2 != null) {
            MethodSignature methodSignature = (MethodSignature) proceedingJoinPoint.getSignature();
            Method method = methodSignature.getMethod();
            // isFastDoubleClick receives the view and the @SingleClick value, and a true result
            // suppresses the body. The annotation is looked up reflectively on onClick itself, so
            // without it no click would get through.
            if (method.isAnnotationPresent(SingleClick.class) && !XClickUtil.isFastDoubleClick(view2, method.getAnnotation(SingleClick.class).value())) {
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            }
        }
    }
}
