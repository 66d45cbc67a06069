package com.briritra.live.ui.my.noble.bean

/** How the noble pages were opened: 0 from the my page, 1 from the activity or task centre, 2 from a live room. */
data class MyNobelData(var from: Int = 0)
