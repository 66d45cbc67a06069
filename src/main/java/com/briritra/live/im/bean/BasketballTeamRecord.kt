/*
 * Wraps an optional TeamRecord in the team_record field.
 */
package com.briritra.live.im.bean

class BasketballTeamRecord(val team_record:TeamRecord?)
