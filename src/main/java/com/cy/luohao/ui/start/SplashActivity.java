/*
 * Splash screen that waits two seconds, then opens the guide on first launch or MainActivity
 * otherwise, and then finishes. The delayed step is posted on containerView and rescheduled from
 * initialize, onRequestPermissionsResult and onRestart, while onStop removes it. Leaving the
 * screen before the delay ends cancels navigation, and returning starts the full two seconds
 * again.
 */
package com.cy.luohao.ui.start;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.start.guide.GuideActivity;
import com.cy.luohao.utils.SPManager;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.containerView)
    ViewGroup containerView;

    private Runnable nextRunnable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initialize() {
        toNext();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        toNext();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        toNext();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this, the runnable could navigate and finish the activity while it is in the
        // background.
        containerView.removeCallbacks(nextRunnable);
    }

    /**
     * 去下一步
     */
    private void toNext() {
        // Removing the previous runnable first means repeated calls never queue two navigations.
        containerView.removeCallbacks(nextRunnable);
        nextRunnable = new Runnable() {
            @Override
            public void run() {
                if (SPManager.isFirstLaunch()) {
                    GuideActivity.start(getActivity());
                } else {
                    toMain();
                }
                // finish() runs after either branch, so the splash is not left in the back stack.
                finish();
            }
        };
        containerView.postDelayed(nextRunnable, 2000);
    }

    /**
     * 去主界面
     */
    private void toMain() {
        // This skips starting MainActivity when one is already in the stack; the splash still
        // finishes afterwards.
        if (!ActivityManager.getInstance().isContains(MainActivity.class)) {
            MainActivity.start(getActivity(), 0);
        }
    }
}
