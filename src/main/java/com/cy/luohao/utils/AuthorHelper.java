/*
 * Reports whether the user is logged in by checking whether the token stored through SPManager is
 * non-empty after trimming; the second method also opens LoginActivity when the token is empty.
 */
package com.cy.luohao.utils;

import android.content.Context;

import com.cy.luohao.ui.start.LoginActivity;

public class AuthorHelper {
    public static boolean judgeAuthor() {
        if (StringUtil.isTrimEmpty(SPManager.getToken())) {
            return false;
        }
        return true;
    }

    public static boolean judgeAuthorAndToLogin(Context context) {
        if (StringUtil.isTrimEmpty(SPManager.getToken())) {
            LoginActivity.start(context);
            return false;
        }
        return true;
    }
}
