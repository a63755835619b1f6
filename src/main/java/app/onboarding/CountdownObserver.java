/*
 * Per-tick consumer that drives the onboarding countdown, shown as hours, minutes and seconds.
 * Each tick formats the view model's remaining milliseconds and then subtracts one second from
 * them. Once the value reaches zero or below, it disposes the view model's timer and shows all
 * zeros.
 */
package app.onboarding;

import android.widget.TextView;
import app.databinding.CommentItemBinding;
import com.prireren.proguides.ui.onboarding.OnBoardingCoachesActivity;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Arrays;

public final class CountdownObserver implements Consumer {
   public final OnBoardingCoachesActivity activity;

   @Override
   public final void accept(Object tick) {
      OnBoardingCoachesActivity activity = this.activity;
      if (activity.getViewModel().remainingTime <= 0L) {
         // Countdown is over: stop the timer.
         Disposable timerDisposable = activity.getViewModel().timerDisposable;
         if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
         }

         try {
            // This always yields zero, so the final display is 00 : 00 : 00.
            long totalSeconds = Math.abs(0L / 1000L);
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds % 3600L / 60L;
            long seconds = totalSeconds % 60L;
            activity.binding.firstText.setText(String.format("%02d  :  %02d  :  %02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3)));
         } catch (Exception ignored) {
         }
      } else {
         CommentItemBinding binding = activity.binding;
         TextView firstText = binding.firstText;
         long remainingTime = activity.getViewModel().remainingTime;
         String text;

         try {
            // For example, 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds,
            // shown as 01 : 02 : 05.
            long totalSeconds = Math.abs(remainingTime / 1000L);
            long hours = totalSeconds / 3600L;
            long minutes = totalSeconds % 3600L / 60L;
            long seconds = totalSeconds % 60L;
            text = String.format("%02d  :  %02d  :  %02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
         } catch (Exception e) {
            text = "";
         }

         firstText.setText(text);
         // Subtracts 1000 ms per call, so the shown time falls by one second per tick, whatever
         // the timer's period.
         activity.getViewModel().remainingTime -= 1000L;
      }

   }

   public CountdownObserver(OnBoardingCoachesActivity activity) {
      this.activity = activity;
   }
}
