/*
 * Maps the app's five data-binding layouts to their generated binding classes. layoutIds turns a
 * layout resource id into a local constant from 1 to 5, and getDataBinder switches on that
 * constant and checks the root view's tag before building the binding. InnerLayoutIdLookup goes
 * the other way, from a tag string to the resource id. Layouts from libraries are handled by the
 * mappers returned from collectDependencies.
 */
package com.briritra.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendatra.live.app.R;
import com.briritra.live.databinding.ActivityNewDetailBindingImpl;
import com.briritra.live.databinding.FragmentNewsCategoryBindingImpl;
import com.briritra.live.databinding.FragmentNewsListBindingImpl;
import com.briritra.live.databinding.HeaderTasksCenterBindingImpl;
import com.briritra.live.databinding.RefreshListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of these five.
     */
    private static final int LAYOUT_ACTIVITYNEWDETAIL = 1;
    private static final int LAYOUT_FRAGMENTNEWSCATEGORY = 2;
    private static final int LAYOUT_FRAGMENTNEWSLIST = 3;
    private static final int LAYOUT_HEADERTASKSCENTER = 4;
    private static final int LAYOUT_REFRESHLIST = 5;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The binding framework also consults these mappers for layouts this one does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_new_detail, LAYOUT_ACTIVITYNEWDETAIL);
        layoutIds.put(R.layout.fragment_news_category, LAYOUT_FRAGMENTNEWSCATEGORY);
        layoutIds.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
        layoutIds.put(R.layout.header_tasks_center, LAYOUT_HEADERTASKSCENTER);
        layoutIds.put(R.layout.refresh_list, LAYOUT_REFRESHLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
          // An unknown layout id gives 0, skips the switch and returns null instead of throwing.
          int localizedLayoutId = layoutIds.get(layoutId);
          if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                  case  LAYOUT_ACTIVITYNEWDETAIL: {
                    // The root view's tag must be "layout/<name>_0" for the layout passed in. A
                    // different tag throws: for example, a root tagged "layout/refresh_list_0"
                    // passed with R.layout.activity_new_detail throws IllegalArgumentException.
                    if ("layout/activity_new_detail_0".equals(tag)) {
                      return new ActivityNewDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
                  }
                  case  LAYOUT_FRAGMENTNEWSCATEGORY: {
                    if ("layout/fragment_news_category_0".equals(tag)) {
                      return new FragmentNewsCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_category is invalid. Received: " + tag);
                  }
                  case  LAYOUT_FRAGMENTNEWSLIST: {
                    if ("layout/fragment_news_list_0".equals(tag)) {
                      return new FragmentNewsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
                  }
                  case  LAYOUT_HEADERTASKSCENTER: {
                    if ("layout/header_tasks_center_0".equals(tag)) {
                      return new HeaderTasksCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for header_tasks_center is invalid. Received: " + tag);
                  }
                  case  LAYOUT_REFRESHLIST: {
                    if ("layout/refresh_list_0".equals(tag)) {
                      return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refresh_list is invalid. Received: " + tag);
                  }
            }
          }
          return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
          // An empty array returns null before any lookup.
          if(views.length == 0) {
              return null;
          }
          int localizedLayoutId = layoutIds.get(layoutId);
          // For a known layout only the first view's tag is checked, and only for being present.
          // No binding is built from several root views here, so the method returns null once that
          // check passes.
          if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
          }
          return null;
    }

    /**
     * Names of the BR ids: 0 is "_all", 1 the viewModel variable that HeaderTasksCenterBindingImpl
     * sets.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or unknown tags return 0, the same "not found" value that layoutIds uses.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Keys must stay equal to the tag strings tested in getDataBinder, so that a tag maps back
         * to the same layout it is checked against.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
            sKeys.put("layout/fragment_news_category_0", R.layout.fragment_news_category);
            sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
            sKeys.put("layout/header_tasks_center_0", R.layout.header_tasks_center);
            sKeys.put("layout/refresh_list_0", R.layout.refresh_list);
        }
    }
}
