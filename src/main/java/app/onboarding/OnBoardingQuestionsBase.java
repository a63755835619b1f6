/*
 * Base activity whose constructor registers a QuestionsContextListener and whose inject casts its
 * component to QuestionsActivityCallback and passes itself as an OnBoardingQuestionsActivity, so
 * subclasses must be that type.
 */
package app.onboarding;

import app.ui.base.BaseAuthActivity;
import com.prireren.proguides.ui.onboarding.OnBoardingQuestionsActivity;

public abstract class OnBoardingQuestionsBase extends BaseAuthActivity {
   public boolean injected = false;

   public OnBoardingQuestionsBase() {
      addOnContextAvailableListener(new QuestionsContextListener(this));
   }

   @Override
   public void inject() {
      // The flag limits this to one call per instance.
      if (!this.injected) {
         this.injected = true;
         ((QuestionsActivityCallback)this.generatedComponent()).onQuestionsActivityReady((OnBoardingQuestionsActivity)this);
      }

   }
}
