// Stand-in for the Support Library class that SmartRefreshLayout 2.0.5 (not jetified) refers to: the AndroidX class under the old name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
