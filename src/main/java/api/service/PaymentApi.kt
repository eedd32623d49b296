package api.service

/** The Retrofit service of the payment Retrofit (DependencyProvider 81-84). No endpoint of it is called by the app's code, so it declares none. */
interface PaymentApi
