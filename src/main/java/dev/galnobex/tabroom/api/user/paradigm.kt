package dev.galnobex.tabroom.api.user

import dev.galnobex.tabroom.util.html.fetchPage
import dev.galnobex.tabroom.util.html.querySelector

/**
 * The text of a judge's paradigm, or an empty string when the page shows none.
 */
internal suspend fun paradigm(judgeId: Int): String =
    fetchPage("/index/paradigm.mhtml?judge_person_id=$judgeId")
        .querySelector("div.paradigm")?.textContent?.trim() ?: ""
