/*
 * Gives typed access to the sixteen child views of fragment_expert under a LinearLayout root,
 * among them a SmartRefreshLayout, a NestedScrollView, a RecyclerView, a TabLayout and a
 * ViewPager2. Callers get an instance from inflate, which builds the tree and hands it to bind, or
 * from bind on a tree that is already inflated. bind resolves the ids one after another and builds
 * the binding only when all sixteen are present; otherwise it throws before any instance exists.
 * The fields never change after construction, so each newly inflated tree needs a fresh binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.rendatra.live.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the expert tab: the top bar, the expert ranking grid and the paged plan lists under their sport tabs.
 */
public final class FragmentExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollows;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The binding only holds this reference from the imported refresh library; it sets no listener
   * or refresh state on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout llExpertor;

  @NonNull
  public final TextView tvMingjia;

  @NonNull
  public final TextView tvShenglv;

  @NonNull
  public final TextView tvHuibao;

  @NonNull
  public final TextView tvLianhong;

  @NonNull
  public final ImageView loadingExpertor;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvExpertFilter;

  /**
   * tabDivider is typed as a plain View, so only View methods are available without a cast, and
   * any view class under that id passes the lookup.
   */
  @NonNull
  public final View tabDivider;

  /**
   * vp is a ViewPager2, which takes a RecyclerView.Adapter such as FragmentStateAdapter, unlike
   * the ViewPager in FragmentBasketballMenberBinding.
   */
  @NonNull
  public final ViewPager2 vp;

  private FragmentExpertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollows, @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout smartRefresh, @NonNull NestedScrollView scrollView, @NonNull LinearLayout llExpertor, @NonNull TextView tvMingjia, @NonNull TextView tvShenglv, @NonNull TextView tvHuibao, @NonNull TextView tvLianhong, @NonNull ImageView loadingExpertor, @NonNull RecyclerView rvExpert, @NonNull LinearLayout llTab, @NonNull TabLayout tab, @NonNull TextView tvExpertFilter, @NonNull View tabDivider, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivFollows = ivFollows;
    this.ivSearch = ivSearch;
    this.smartRefresh = smartRefresh;
    this.scrollView = scrollView;
    this.llExpertor = llExpertor;
    this.tvMingjia = tvMingjia;
    this.tvShenglv = tvShenglv;
    this.tvHuibao = tvHuibao;
    this.tvLianhong = tvLianhong;
    this.loadingExpertor = loadingExpertor;
    this.rvExpert = rvExpert;
    this.llTab = llTab;
    this.tab = tab;
    this.tvExpertFilter = tvExpertFilter;
    this.tabDivider = tabDivider;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the explicit addView below is the only attach; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow constructor order, not alphabetical order, so when smartRefresh and
    // scrollView are both absent the error names smartRefresh, because it is checked first.
    missingId: {
      id = R.id.ivFollows;
      ImageView ivFollows = ViewBindings.findChildViewById(rootView, id);
      if (ivFollows == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.llExpertor;
      LinearLayout llExpertor = ViewBindings.findChildViewById(rootView, id);
      if (llExpertor == null) {
        break missingId;
      }

      id = R.id.tvMingjia;
      TextView tvMingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvMingjia == null) {
        break missingId;
      }

      id = R.id.tvShenglv;
      TextView tvShenglv = ViewBindings.findChildViewById(rootView, id);
      if (tvShenglv == null) {
        break missingId;
      }

      id = R.id.tvHuibao;
      TextView tvHuibao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuibao == null) {
        break missingId;
      }

      id = R.id.tvLianhong;
      TextView tvLianhong = ViewBindings.findChildViewById(rootView, id);
      if (tvLianhong == null) {
        break missingId;
      }

      id = R.id.loadingExpertor;
      ImageView loadingExpertor = ViewBindings.findChildViewById(rootView, id);
      if (loadingExpertor == null) {
        break missingId;
      }

      id = R.id.rvExpert;
      RecyclerView rvExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvExpertFilter;
      TextView tvExpertFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertFilter == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All sixteen views were found; the cast still assumes the layout's root is a LinearLayout.
      return new FragmentExpertBinding((LinearLayout) rootView, ivFollows, ivSearch, smartRefresh, scrollView, llExpertor, tvMingjia, tvShenglv, tvHuibao, tvLianhong, loadingExpertor, rvExpert, llTab, tab, tvExpertFilter, tabDivider, vp);
    }
    // For example, if the nine lookups before loadingExpertor succeed and loadingExpertor is
    // absent, id is R.id.loadingExpertor and the message ends with id/loadingExpertor; the six
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
