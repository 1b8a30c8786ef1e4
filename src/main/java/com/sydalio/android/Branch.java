/*
 * Pairs the branch id, which is the value persisted by saveBranch, with the display name shown to
 * the user.
 */
package com.sydalio.android;

public class Branch {
    public String branchId;
    public String branchName;

    public Branch(String branchId, String branchName) {
        this.branchId = branchId;
        this.branchName = branchName;
    }
}
