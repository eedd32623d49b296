package app.viewmodel2

import app.betting.AccountFacade
import app.registration.EventStore
import app.repository.AccountRepository

/*
 * SessionViewModel's account-store flows as LiveDataSourceCoroutine reads them: its second and third EventStore (ServiceFactory case 40),
 * each over the account facade, whose account store (my_account) holds the session's state flows: the events that
 * AccountFacade.emitEvent posts (dataState), the session that emitSession posts (errorState), and its result state (onboarding, GUESS:
 * the one state flow left that no file posts to but this).
 */
val SessionViewModel.onboardingHandler: EventStore get() = eventStore2
val SessionViewModel.eventRepository: EventStore get() = eventStore3
val EventStore.onboardingRepository: AccountFacade get() = repositories
val EventStore.eventSource: AccountRepository get() = repositories.accountRepository
val EventStore.storeRepository: AccountFacade get() = repositories
val AccountFacade.onboardingDao: AccountRepository get() = accountRepository
val AccountFacade.storeDao: AccountRepository get() = accountRepository
val AccountRepository.onboarding get() = resultState
val AccountRepository.events get() = dataState
val AccountRepository.state get() = errorState
