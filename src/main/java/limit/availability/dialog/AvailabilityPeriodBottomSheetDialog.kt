package limit.availability.dialog

/** The availability periods screen (the week's list) under the name AvailabilityPeriodDialog gives its host. */
typealias AvailabilityPeriodBottomSheetDialog = app.evbelor.AvailabilityPeriodLimitsFragment
