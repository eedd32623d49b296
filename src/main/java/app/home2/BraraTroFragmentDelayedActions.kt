package app.home2

/**
 * Actions différées du fragment BraraTro.
 *
 * @param fragment Référence au HomeFragment parent contenant les données
 */
class BraraTroFragmentDelayedActions(
    val fragment: HomeFragment
) {
    
    /**
     * Attend 3 secondes, puis désactive l'état de chargement et notifie les observateurs.
     */
    suspend fun hideLoadingAfterDelay() {
        // After 3 seconds, the loading flag is cleared before the two posts, so observers that
        // react to them read isLoading as false.
        kotlinx.coroutines.delay(3000)
        
        // ACTION 1 : Désactiver l'état de chargement
        fragment.homeViewModel.isLoading = false
        
        fragment.homeViewModel.loadingFinished.postValue(Unit)
        
        fragment.homeViewModel.listRefresh.postValue(Unit)
    }

    /**
     * Attend 1,5 seconde, puis désactive le chargement BraraTro et notifie les observateurs.
     */
    suspend fun stopBoostSpinner() {
        // After 1.5 seconds, the boost flag is cleared before boostLoadingFinished is posted.
        kotlinx.coroutines.delay(1500)
        
        fragment.homeViewModel.isBoostLoading = false
        fragment.homeViewModel.boostLoadingFinished.postValue(Unit)
    }

    /**
     * Enregistre l'observateur des événements BraraTro après un délai, puis initialise BraraTro.
     * Le délai est de 1 seconde si le cache contient déjà des événements, sinon aucun.
     */
    suspend fun observeBraraTroEvents() {
        val braraTroInfo = fragment.homeViewModel.braraTroCache
        // The delay is added only when cached events already exist; with an empty cache,
        // registration happens at once.
        val delayTime: Long = if (braraTroInfo.cachedEvents.isEmpty()) 0L else 1000L

        kotlinx.coroutines.delay(delayTime)

        try {
            // Failures while registering the observer are swallowed, so initBraraTro still runs.
            fragment.homeViewModel.braraTroEvents.observe(fragment.viewLifecycleOwner, fragment.liveDataObserver)
        } catch (e1: Exception) {
            // Registration errors are ignored
        }

        fragment.matchesViewModel.initBraraTro()
    }

}
