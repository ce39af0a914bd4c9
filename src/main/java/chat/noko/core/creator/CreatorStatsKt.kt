package chat.noko.core.creator

import chat.noko.core.api.CreatorStats
import chat.noko.core.api.MineCard

// Removes a card's contribution from the totals, never going below zero.
fun CreatorStats.withCardRemoved(card: MineCard): CreatorStats = copy(
    total = (total - 1).coerceAtLeast(0),
    approved = (approved - if (card.status == "approved") 1 else 0).coerceAtLeast(0),
    pending = (pending - if (card.status == "pending") 1 else 0).coerceAtLeast(0),
    rejected = (rejected - if (card.status == "rejected") 1 else 0).coerceAtLeast(0),
    removed = (removed - if (card.status == "removed") 1 else 0).coerceAtLeast(0),
    downloads = (downloads - card.downloads).coerceAtLeast(0),
    likes = (likes - card.likes).coerceAtLeast(0),
)
