package com.briritra.live.ui.expertplan

/** Posted when the plan [id] turns out to be deleted on the server, so lists can drop it. */
class DeletedExpertEvent(val id: Int)
