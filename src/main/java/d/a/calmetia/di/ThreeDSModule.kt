/*
 * Assembles a three-DS presenter for one screen tracker. Each call creates a single
 * ThreeDSAnalytics wrapping that tracker. As the with receiver, it is passed as this to the
 * prediction, credentials and confirm-challenge use cases and to the flow factory, so all of them
 * report through the same instance. Each use case gets its own Retrofit service from
 * NetworkModule. The flow factory also takes StripeModule's shared confirm-setup factory.
 */
package d.a.calmetia.di

import com.eldaza.calmetia.paymentmethods.creditcards.threeds.ConfirmationApi
import com.eldaza.calmetia.paymentmethods.creditcards.threeds.CredentialsApi
import com.eldaza.calmetia.paymentmethods.creditcards.threeds.PredictionApi
import app.payments.res.ScreenTracker
import app.payment.threeds.result.ConfirmChallengeUseCase
import app.payment.threeds.result.CredentialsUseCase
import app.payment.threeds.result.PredictionUseCase
import app.payment.threeds.result.ThreeDSAnalytics
import app.payment.threeds.result.ThreeDSPresenter
import app.payment.threeds.result.ThreeDsContract
import app.payment.threeds.result.ThreeDsFlowFactory

class ThreeDSModule(
    private val stripeModule: StripeModule,
    private val networkModule: NetworkModule
) {
    fun createThreeDSComponent(screenTracker: ScreenTracker): ThreeDsContract {
        with(ThreeDSAnalytics(screenTracker)) {
            val predictionUseCase = networkModule.retrofit
                .create(PredictionApi::class.java)
                .let { PredictionUseCase(it, this) }

            val credentialsUseCase = networkModule.retrofit
                .create(CredentialsApi::class.java)
                .let { CredentialsUseCase(it, this) }

            val confirmChallengeUseCase = networkModule.retrofit
                .create(ConfirmationApi::class.java)
                .let { ConfirmChallengeUseCase(it, this) }

            // The confirm-challenge use case reaches the presenter only through this flow factory,
            // not directly.
            val flowFactory = ThreeDsFlowFactory(stripeModule.createConfirmSetupIntent, confirmChallengeUseCase, this)

            return ThreeDSPresenter(
                predictionUseCase,
                credentialsUseCase,
                flowFactory
            )
        }
    }
}
