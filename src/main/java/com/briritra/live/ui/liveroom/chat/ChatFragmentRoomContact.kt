/*
 * Fills a contact panel in the chat fragment with up to three contact rows and an optional notice
 * text, shows it expanded, and installs an expand/collapse toggle on llUpDown. setRoomContact is a
 * suspend extension on ChatFragment. It waits 3.1 s, decides each row by its address, and sets the
 * fragment's isOpen flag to true. The click listener then flips isOpen and swaps row visibility,
 * arrow icon, label and background between a collapsed and an expanded look. Which of two listener
 * bodies is installed depends only on the three names, not on the addresses, and every step reads
 * and writes views through the private binding property.
 */
package com.briritra.live.ui.liveroom.chat

import android.util.Log
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.databinding.FragmentChatBinding
import kotlinx.coroutines.delay

private val ChatFragment.binding: FragmentChatBinding
    get() = mViewBinding

/**
 * Each numbered row pairs contactAddressN with contactNameN, and any argument may be null. The
 * function must run in a coroutine, and because it touches views after resuming, it has to resume
 * on the main thread.
 */
suspend fun ChatFragment.setRoomContact(
    publicContent: String?,
    contactAddress1: String?, contactName1: String?,
    contactAddress2: String?, contactName2: String?,
    contactAddress3: String?, contactName3: String?
) {
    // Nothing changes for 3100 ms, and the binding and context are read only after that, so the
    // fragment must still have its view and be attached when the delay ends; requireContext()
    // throws otherwise.
    delay(3100)
    binding.wechatLayout.visibility = View.VISIBLE
    // The panel always opens expanded, so isOpen starts true on every call, even if an earlier
    // toggle had left it false.
    isOpen = true
    // Null and "" are treated alike: both hide tvBottomContent rather than showing an empty line.
    if (publicContent!=null&&publicContent.isNotEmpty()){
        binding.tvBottomContent.visibility = View.VISIBLE
        binding.tvBottomContent.text = publicContent
    }
    else{
        binding.tvBottomContent.visibility = View.GONE
    }

    // Only the address decides whether row 1 is shown; for example, address "" hides rlLl1
    // whatever contactName1 holds.
    if (contactAddress1!= null && contactAddress1.isNotEmpty()){
        // If contactName1 is null while the address is set, the string template writes the text
        // "null" into iv1.
        binding.iv1.text="${contactName1}"
        binding.tv1.text="$contactAddress1"
        binding.rlLl1.visibility = View.VISIBLE
        // The lambda captures this call's name and address, so a later call replaces it with its
        // own values.
        binding.bgRl1.setOnClickListener(){
            ClipContact(contactName1,contactAddress1)
        }

        if (contactAddress1.startsWith("https://")||contactAddress1.startsWith("http://")){
            addLink(binding.tv1, contactAddress1)
        }else{
            removeLink(binding.tv1)
        }
    }else{
        binding.rlLl1.visibility = View.GONE
        // Logs the address that caused the hide, which can only be "null" or an empty string here.
        Log.e("remove","$contactAddress1")
    }

    // Row 2 follows the same rules as row 1, using contactAddress2 and contactName2.
    if (contactAddress2!= null && contactAddress2.isNotEmpty()){
        binding.iv2.text="${contactName2}"
        binding.tv2.text="$contactAddress2"
        binding.rlLl2.visibility = View.VISIBLE
        binding.bgRl2.setOnClickListener{
            ClipContact(contactName2, contactAddress2)
        }

        if (contactAddress2.startsWith("https://")||contactAddress2.startsWith("http://")){
            addLink(binding.tv2, contactAddress2)
        }else{
            removeLink(binding.tv2)
        }
    }else{
        Log.e("remove","$contactAddress2")
        binding.rlLl2.visibility = View.GONE
    }

    // The three rows are independent; for example, addresses (null, "x", null) show only rlLl2.
    if (contactAddress3!= null && contactAddress3.isNotEmpty()){
        binding.iv3.text="${contactName3}"
        binding.tv3.text="$contactAddress3"
        binding.rlLl3.visibility = View.VISIBLE
        binding.bgRl3.setOnClickListener{ ClipContact(contactName3, contactAddress3) }

        if (contactAddress3.startsWith("https://")||contactAddress3.startsWith("http://")){
            addLink(binding.tv3, contactAddress3)
        }else{
            removeLink(binding.tv3)
        }
    }else{
        Log.e("remove","$contactAddress3")
        binding.rlLl3.visibility = View.GONE
    }
    // The toggle starts in its expanded look, with the up arrow and the collapse label, to match
    // isOpen = true. The bar is made visible even when no row has an address.
    binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_up_notice)
    binding.tvUpDown.text = "收起"
    binding.llUpDown.visibility = View.VISIBLE
    //三个联系人名称都不为空时，点击只切换展开和收起
    if (contactName1!= null && contactName1.isNotEmpty()){
        // The branches test only whether contactName1, 2 and 3 are all non-empty. For example,
        // names ("A", "", "C") take the branch at 201. The three branches for incomplete names
        // install listeners with the same body.
        if (contactName2!= null && contactName2.isNotEmpty()){
            if (contactName3!= null && contactName3.isNotEmpty()){
                // When all three names are present, expanding turns back to VISIBLE only the rows
                // that have an address. Those rows keep the text, listeners and links from the
                // first pass.
                binding.wechatLayout.setBackgroundDrawable(
                    this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
                // setOnClickListener replaces any listener set by an earlier call, so the toggle
                // always works with the latest arguments.
                binding.llUpDown.setOnClickListener{
                    // Collapsing hides all three rows and the notice text, whether or not they
                    // were shown, and switches to the small background.
                    if (isOpen){
                        isOpen = false
                        binding.rlLl1.visibility = View.GONE
                        binding.rlLl2.visibility = View.GONE
                        binding.rlLl3.visibility = View.GONE
                        binding.tvBottomContent.visibility = View.GONE
                        binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_down_notice)
                        binding.tvUpDown.text = "展开"
                        binding.wechatLayout.setBackgroundDrawable(
                            this.requireContext().getDrawable(R.mipmap.wechat_bg_small))
                    }
                    else{
                        // The notice text is checked again from the captured publicContent, so
                        // expanding shows the same notice as the first pass.
                        if (publicContent!=null&&publicContent.isNotEmpty()){
                            binding.tvBottomContent.visibility = View.VISIBLE
                            binding.tvBottomContent.text = publicContent
                        }
                        else{
                            binding.tvBottomContent.visibility = View.GONE
                        }
                        isOpen = true
                        binding.rlLl1.visibility = if (contactAddress1.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.rlLl2.visibility = if (contactAddress2.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.rlLl3.visibility = if (contactAddress3.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding.tvUpDown.text = "收起"
                        binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_up_notice)
                        binding.wechatLayout.setBackgroundDrawable(
                            this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
                    }
                }
            }else {
                // Not all three names are set here. On expanding, this listener rebuilds each
                // row's name text, address text, visibility and click listener from this call's
                // values. It does not call addLink or removeLink again.
                binding.wechatLayout.setBackgroundDrawable(
                    this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
                binding.llUpDown.setOnClickListener{
                    // isOpen is a field of the fragment, shared by this listener and
                    // setRoomContact, so the next click reads the state this one leaves.
                    if (isOpen){
                        isOpen = false
                        binding.rlLl1.visibility = View.GONE
                        binding.rlLl2.visibility = View.GONE
                        binding.rlLl3.visibility = View.GONE
                        binding.tvBottomContent.visibility = View.GONE
                        binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_down_notice)
                        binding.tvUpDown.text = "展开"
                        binding.wechatLayout.setBackgroundDrawable(
                            this.requireContext().getDrawable(R.mipmap.wechat_bg_small))
                    }
                    else{
                        isOpen = true
                        if (publicContent!=null&&publicContent.isNotEmpty()){
                            binding.tvBottomContent.visibility = View.VISIBLE
                            binding.tvBottomContent.text = publicContent
                        }
                        else{
                            binding.tvBottomContent.visibility = View.GONE
                        }
                        // This uses the same address test as the first pass, so the rows shown
                        // after expanding match those shown when the panel first opened.
                        if (contactAddress1!= null && contactAddress1.isNotEmpty()){
                            binding.iv1.text="${contactName1}"
                            binding.tv1.text="$contactAddress1"
                            binding.rlLl1.visibility = View.VISIBLE
                            binding.bgRl1.setOnClickListener{
                                ClipContact(contactName1, contactAddress1) }
                        }else{
                            binding.rlLl1.visibility = View.GONE
                        }

                        if (contactAddress2!= null && contactAddress2.isNotEmpty()){
                            binding.iv2.text="${contactName2}"
                            binding.tv2.text="$contactAddress2"
                            binding.rlLl2.visibility = View.VISIBLE
                            binding.bgRl2.setOnClickListener{
                                ClipContact(contactName2, contactAddress2)
                            }
                        }else{
                            binding.rlLl2.visibility = View.GONE
                        }

                        if (contactAddress3!= null && contactAddress3.isNotEmpty()){
                            binding.iv3.text="${contactName3}"
                            binding.tv3.text="$contactAddress3"
                            binding.rlLl3.visibility = View.VISIBLE
                            binding.bgRl3.setOnClickListener{
                                ClipContact(contactName3, contactAddress3) }
                        }else{
                            binding.rlLl3.visibility = View.GONE
                        }
                        binding.tvUpDown.text = "收起"
                        binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_up_notice)
                        binding.wechatLayout.setBackgroundDrawable(
                            this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
                    }
                }
            }
        }else {
            // Reached when contactName1 is non-empty and contactName2 is null or empty. The
            // listener body matches the one in the branch above.
            binding.wechatLayout.setBackgroundDrawable(
                this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
            binding.llUpDown.setOnClickListener{
                if (isOpen){
                    isOpen = false
                    binding.rlLl1.visibility = View.GONE
                    binding.rlLl2.visibility = View.GONE
                    binding.rlLl3.visibility = View.GONE
                    binding.tvBottomContent.visibility = View.GONE
                    binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_down_notice)
                    binding.tvUpDown.text = "展开"
                    binding.wechatLayout.setBackgroundDrawable(
                        this.requireContext().getDrawable(R.mipmap.wechat_bg_small))
                }
                else{
                    isOpen = true
                    if (publicContent!=null&&publicContent.isNotEmpty()){
                        binding.tvBottomContent.visibility = View.VISIBLE
                        binding.tvBottomContent.text = publicContent
                    }
                    else{
                        binding.tvBottomContent.visibility = View.GONE
                    }
                    if (contactAddress1!= null && contactAddress1.isNotEmpty()){
                        binding.iv1.text="${contactName1}"
                        binding.tv1.text="$contactAddress1"
                        binding.rlLl1.visibility = View.VISIBLE
                        binding.bgRl1.setOnClickListener{ ClipContact(contactName1, contactAddress1) }
                    }else{
                        binding.rlLl1.visibility = View.GONE
                    }

                    if (contactAddress2!= null && contactAddress2.isNotEmpty()){
                        binding.iv2.text="${contactName2}"
                        binding.tv2.text="$contactAddress2"
                        binding.rlLl2.visibility = View.VISIBLE
                        binding.bgRl2.setOnClickListener{
                            ClipContact(contactName2, contactAddress2)
                        }

                    }else{
                        binding.rlLl2.visibility = View.GONE
                    }

                    if (contactAddress3!= null && contactAddress3.isNotEmpty()){
                        binding.iv3.text="${contactName3}"
                        binding.tv3.text="$contactAddress3"
                        binding.rlLl3.visibility = View.VISIBLE
                        binding.bgRl3.setOnClickListener{ ClipContact(contactName3, contactAddress3) }
                    }else{
                        binding.rlLl3.visibility = View.GONE
                    }
                    binding.tvUpDown.text = "收起"
                    binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_up_notice)
                    binding.wechatLayout.setBackgroundDrawable(
                        this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
                }
            }
        }
    }
    else {
        // Reached whenever contactName1 is null or empty, whatever the other names hold. For
        // example, names (null, "B", "C") land here, and rows 2 and 3 still show if their
        // addresses are set.
        binding.wechatLayout.setBackgroundDrawable(
            this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
        binding.llUpDown.setOnClickListener{
            if (isOpen){
                isOpen = false
                binding.rlLl1.visibility = View.GONE
                binding.rlLl2.visibility = View.GONE
                binding.rlLl3.visibility = View.GONE
                binding.tvBottomContent.visibility = View.GONE
                binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_down_notice)
                binding.tvUpDown.text = "展开"
                binding.wechatLayout.setBackgroundDrawable(
                    this.requireContext().getDrawable(R.mipmap.wechat_bg_small))
            }
            else{
                isOpen = true
                if (publicContent!=null&&publicContent.isNotEmpty()){
                    binding.tvBottomContent.visibility = View.VISIBLE
                    binding.tvBottomContent.text = publicContent
                }
                else{
                    binding.tvBottomContent.visibility = View.GONE
                }
                // A row with a set address but a null name is rebuilt with the text "null" in its
                // name view, as in the first pass.
                if (contactAddress1!= null && contactAddress1.isNotEmpty()){
                    binding.iv1.text="${contactName1}"
                    binding.tv1.text="$contactAddress1"
                    binding.rlLl1.visibility = View.VISIBLE
                    binding.bgRl1.setOnClickListener{
                        ClipContact(contactName1, contactAddress1)
                    }
                }else{
                    binding.rlLl1.visibility = View.GONE
                }

                if (contactAddress2!= null && contactAddress2.isNotEmpty()){
                    binding.iv2.text="${contactName2}"
                    binding.tv2.text="$contactAddress2"
                    binding.rlLl2.visibility = View.VISIBLE
                    binding.bgRl2.setOnClickListener{ ClipContact(contactName2, contactAddress2) }
                }else{
                    binding.rlLl2.visibility = View.GONE
                }

                if (contactAddress3!= null && contactAddress3.isNotEmpty()){
                    binding.iv3.text="${contactName3}"
                    binding.tv3.text="$contactAddress3"
                    binding.rlLl3.visibility = View.VISIBLE
                    binding.bgRl3.setOnClickListener{ ClipContact(contactName3, contactAddress3) }
                }else{
                    binding.rlLl3.visibility = View.GONE
                }
                binding.tvUpDown.text = "收起"
                binding.ivArrowUpDonw.setImageResource(R.mipmap.icon_arrow_up_notice)
                // Expanding always ends on wechat_bg_big2, the background set before the listener
                // was installed, so repeated clicks alternate between exactly two backgrounds.
                binding.wechatLayout.setBackgroundDrawable(
                    this.requireContext().getDrawable(R.mipmap.wechat_bg_big2))
            }
        }
    }
}
