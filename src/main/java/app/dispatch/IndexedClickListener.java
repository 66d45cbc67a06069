/*
 * Dispatches a click using both a flag and an index fixed at construction. Flag 0 acts on a
 * StyledPlayerControlView inner object. Any other flag passes the receiver, the index and the view
 * to ActivityNotice$initView$1.onTitleClick.
 */
package app.dispatch;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.briritra.live.ui.news.newsnotice.ActivityNotice;
import com.briritra.live.ui.news.newsnotice.ActivityNotice$initView$1;

public final class IndexedClickListener implements View.OnClickListener {
  // Selects which receiver handles the click.
  public final int $flag;
  public final Object $receiver;
  public final int adapterIndex;

  @Override
  public final void onClick(View var) {
    switch ($flag) {
      case 0:
      {
        StyledPlayerControlView.d_2 adapterViewRef = (StyledPlayerControlView.d_2) $receiver;
        // When adapterIndex equals c, b is not called, but p0 is dismissed either way.
        // adapterIndex must be a valid index into the b array.
        if (adapterIndex != adapterViewRef.c) {
          StyledPlayerControlView.b(adapterViewRef.this$0, adapterViewRef.b[adapterIndex]);
        }
        adapterViewRef.this$0.p0.dismiss();
        return;
      }
      default:
        ActivityNotice$initView$1.onTitleClick((ActivityNotice)$receiver,
              adapterIndex, var);
      	return;
    }
  }

  public IndexedClickListener(Object receiver, int index, int flag) {
    $flag = flag;
    $receiver = receiver;
    adapterIndex = index;
  }
}
