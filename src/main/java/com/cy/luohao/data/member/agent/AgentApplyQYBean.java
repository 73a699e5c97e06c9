/*
 * Holds one benefit row that app code fills through its setters rather than parsing from a reply.
 */
package com.cy.luohao.data.member.agent;

/**
 * One benefit of an agent tier, built on the client.
 */
public class AgentApplyQYBean {

    private String title;
    /**
     * Typed as CharSequence rather than String, so styled text can be stored as it is.
     */
    private CharSequence content;
    /**
     * An Android resource id. If left unset it stays 0, which is never a valid resource.
     */
    private int imageResId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
