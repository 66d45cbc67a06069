/*
 * Carries one photo upload progress update to a chat fragment as a Runnable: the fragment, photo
 * path and progress value are fixed at construction, and run hands them to the progress method for
 * GroupChatFragment at index 0, or for ManageV2ChatFragment at any other index.
 */
package com.briritra.live.groupchat;

import com.briritra.live.base.BaseFragment2;

public final class PhotoUploadRunnable implements Runnable {

    public final int caseIndex;
    public final BaseFragment2 fragment;
    public final String photoPath;
    public final double progress;

    public PhotoUploadRunnable(BaseFragment2 baseFragment, String str, double d, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
        this.photoPath = str;
        this.progress = d;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0 -> GroupChatFragment$uploadPhoto$mid$1.updateUploadProgress((GroupChatFragment) this.fragment, this.photoPath, this.progress);
            default -> ManageV2ChatFragment$uploadPhoto$mid$1.updateUploadProgress((ManageV2ChatFragment) this.fragment, this.photoPath, this.progress);
        }
    }
}
