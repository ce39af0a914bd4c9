package chat.noko.core.platform

import dev.whyoleg.cryptography.CryptographyAlgorithm
import dev.whyoleg.cryptography.CryptographyAlgorithmId
import dev.whyoleg.cryptography.CryptographySystem

/**
 * Resolves a cryptography algorithm by id from the first registered provider that supports it.
 */
fun <A : CryptographyAlgorithm> resolveAlgorithm(id: CryptographyAlgorithmId<A>): A {
  val providers = CryptographySystem.getRegisteredProviders()
  // Providers are tried in registration order and the first whose getOrNull is non-null wins. If
  // none match, error() throws IllegalStateException listing the provider names.
  val provider = providers.firstOrNull { p ->
    p.getOrNull(id) != null
  } ?: error(
    "No crypto provider supports $id. " +
    "Registered: ${CryptographySystem.getRegisteredProviders().map { it.name }}"
  )
  return provider.get(id)
}

/** Object form used by callers: `CryptoProviderLookup.resolveAlgorithm(...)`. */
object CryptoProviderLookup {
  fun <A : CryptographyAlgorithm> resolveAlgorithm(id: CryptographyAlgorithmId<A>): A =
    chat.noko.core.platform.resolveAlgorithm(id)
}
