/*
 * Reads an anchor id from the fragment arguments and shows an AnchorInformationFragmentLive for
 * that id inside the fl_content container. Callers build the arguments with getBundle, whose key
 * must match the one read in onCreateView.
 */
package com.briritra.live.groupchat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentAnchorDetailBinding

class AnchorDetailFragment: BaseFragment2() {
    private var anchorId = 0L
    companion object{
        fun getBundle(anchorId: Long): Bundle {
            var bundle = Bundle()
            bundle.putLong("anchorId",anchorId)
            return bundle
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBinding: FragmentAnchorDetailBinding = FragmentAnchorDetailBinding.inflate(inflater, container, false)
        // Without arguments, anchorId keeps its default of 0L.
        arguments?.let { anchorId = it.getLong("anchorId") }
        Log.e("cccff", "0000  ${anchorId }")
        // replace swaps out any fragment already in fl_content each time the view is created.
        childFragmentManager.commit {
            val infoF = AnchorInformationFragmentLive()
            infoF.arguments = AnchorInformationFragmentLive.getBundle(anchorId)
            replace(R.id.fl_content,infoF)
        }
        return  mBinding.root
    }


}
