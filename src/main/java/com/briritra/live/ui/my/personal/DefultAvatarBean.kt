package com.briritra.live.ui.my.personal

import com.briritra.live.entity.DefaultAvatarEntity

/** The avatars a user may choose from. */
class DefultAvatarBean(var defult_avatar: List<DefaultAvatarEntity>? = null)
