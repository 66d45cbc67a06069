// Stand-in for AndroidAutoSize (not served): a screen that picks its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
