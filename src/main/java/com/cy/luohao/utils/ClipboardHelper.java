/*
 * Keeps one lazily created instance that reads the system clipboard and turns copied text either
 * into a returned code or into a platform-search dialog. Text reaches mContent in three ways:
 * getClipContent reads it on demand, the change listener reads it only while the app is in the
 * background, and setContent sets it directly. goToClipActivity then consumes mContent and clears
 * both it and the clipboard when it acts on the text. setListener and removeListener register and
 * remove the same listener field, so they must be called in pairs.
 */
package com.cy.luohao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.dialog.ClipboardDialog;
import com.cy.luohao.ui.goods.search.SearchActivity;
import com.lxj.xpopup.XPopup;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardHelper {

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands out a
     * partly constructed helper.
     */
    private static volatile ClipboardHelper instance;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    /**
     * Holds the last clipboard text that was accepted; an empty string means nothing is pending.
     */
    private String mContent = "";

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public static ClipboardHelper getInstance() {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The clipboard service is taken from the application instance, so the helper holds no
     * activity reference.
     */
    public ClipboardHelper() {
        initClipBoard();
    }

    private void initClipBoard() {
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    public void setListener() {
        if (mClipboardManager != null) {
            mClipboardManager.addPrimaryClipChangedListener(mPrimaryClipChangedListener);
        }
    }

    public void removeListener() {
        if (mClipboardManager != null) {
            mClipboardManager.removePrimaryClipChangedListener(mPrimaryClipChangedListener);
        }
    }

    public void getClipContent() {
        // mContent is reset before filtering, so an empty or non-text clip leaves it empty instead
        // of keeping older text.
        mClipData = mClipboardManager.getPrimaryClip();
        mContent = "";
        filterClipboardContent(mClipData);
    }

    public void setCopyClipContent(String content) {
        if (mClipboardManager != null) {
            mClipData = ClipData.newPlainText("copy_content", content);
            mClipboardManager.setPrimaryClip(mClipData);
        }
    }

    /**
     * Time of the last handled or ignored listener callback; it drives the 2-second debounce.
     */
    private long mPreviousTime = 0;
    private ClipboardManager.OnPrimaryClipChangedListener mPrimaryClipChangedListener = () -> {
        //2秒内的重复回调忽略
        long systemTime = System.currentTimeMillis();
        // An ignored callback still moves mPreviousTime forward, so changes that keep arriving
        // less than 2 s apart stay ignored. For example, callbacks at t, t+1500 and t+3000 handle
        // only the first one.
        if (systemTime - mPreviousTime < 2000) {
            mPreviousTime = systemTime;
            return;
        }
        //仅在后台时读取剪贴板内容
        if (!AppUtil.isAppForeground(BaseApplication.getInstance())) {
            // This branch runs only in the background, so a foreground change neither reads the
            // clip nor updates mPreviousTime.
            mContent = "";
            mPreviousTime = systemTime;
            mClipData = mClipboardManager.getPrimaryClip();
            filterClipboardContent(mClipData);
        }
    };

    private void filterClipboardContent(ClipData clipData) {
        if (clipData == null) {
            return;
        }
        try {
            // Only the first item is read. A non-text item gives null from getText, which leaves
            // mContent unchanged.
            ClipData.Item item = clipData.getItemAt(0);

            CharSequence charSequence = "";
            if (item != null) {
                charSequence = item.getText();
            }

            if (charSequence != null && charSequence.length() > 0) {
                mContent = charSequence.toString();
            }
        } catch (Exception e) {
            // Any exception, such as one from a clip with no items, is printed and leaves mContent
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * Returns the code found by StringUtils.getTKL. It returns null when the text is skipped, when
     * no code is found (a dialog is shown instead) or when mContent is blank.
     */
    public String goToClipActivity() {
        if (StringUtil.isTrimEmpty(mContent)) {
            return null;
        }
        //排除纯数字、保存过的以及以T开头的复制内容，且仅在前台时处理
        Matcher matcher = Pattern.compile("[0-9]*").matcher(mContent);
        // Matching "[0-9]*" against the whole string skips text made only of digits, such as
        // "12345", but not "abc123". Skipped text stays in mContent and the clipboard is not
        // cleared.
        if (!matcher.matches() && !mContent.equals(SPManager.getCopyContent()) && !mContent.startsWith("T")
                && AppUtil.isAppForeground(BaseApplication.getInstance())) {
            String tklStr = StringUtils.getTKL(mContent);
            if (!TextUtils.isEmpty(tklStr)) {
                // Clearing both the clipboard and mContent stops the same text from being offered
                // again on the next call.
                setCopyClipContent("");
                mContent = "";
                return tklStr;
            }

            //不是淘口令时，弹窗选择平台搜索
            ClipboardDialog clipboardDialog = new ClipboardDialog(ActivityManager.getInstance().getCurrent(), mContent);
            // The search opens on whichever activity is current when the user picks a platform,
            // not on the one that showed the dialog.
            clipboardDialog.setPlatformListener(new ClipboardDialog.PlatformListener() {
                @Override
                public void onSelect(String platform, String keyword) {
                    SearchActivity.start(ActivityManager.getInstance().getCurrent(), platform, keyword);
                }
            });
            new XPopup.Builder(ActivityManager.getInstance().getCurrent())
                    .dismissOnBackPressed(true) //按返回键是否关闭弹窗
                    .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .asCustom(clipboardDialog)
                    .show();
            // Both are cleared as soon as the dialog is shown, before the user chooses anything.
            setCopyClipContent("");
            mContent = "";
        }
        return null;
    }


}
