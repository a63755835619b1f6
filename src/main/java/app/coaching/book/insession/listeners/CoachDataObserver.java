/*
 * Fills the coach card each time the coach resource changes: the avatar, a blurred background
 * icon, the name, a rating line, the achievement and username for the current game, and the
 * coach's discord handle. A null resource, or a resource without coach data, leaves the views
 * unchanged. Every nested coach field is read null-safely, falling back to an empty URL, a zero
 * rating, a zero count or null text. The current game comes from the activity and is matched
 * against the coach's games by id.
 */
package app.coaching.book.insession.listeners;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.network.Resource;

import com.prireren.proguides.R;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.db.Game;
import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachRequests;
import com.prireren.proguides.networking.response.CoachSimpleData;
import com.prireren.proguides.networking.response.CoachSocialMedia;
import com.prireren.proguides.ui.coaching.book.insession.InSessionActivity;
import com.prireren.proguides.widget.DataAppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.BlurTransformation;
import coil.transform.Transformation;

public final class CoachDataObserver implements Observer {
    public final InSessionActivity activity;

    public CoachDataObserver(InSessionActivity inSessionActivity) {
        this.activity = inSessionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InSessionActivity inSessionActivity = this.activity;
        Resource resource = (Resource) obj;
        if (resource != null) {
            Coach coach = (Coach) resource.data;
            if (coach != null) {
                Game game = inSessionActivity.game;
                ShapeableImageView shapeableImageView = inSessionActivity.binding.avatarImage;
                // The empty string is the fallback image URL for both requests; below, it is
                // reassigned only for the blurred icon.
                String str = "";
                ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
                Context context = shapeableImageView.getContext();
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                CoachData data = coach.coachData;
                String str2 = null;
                CoachAdditional additional = data == null ? null : data.additional;
                if (additional != null) {
                    str2 = additional.photo;
                }
                if (str2 == null) {
                    str2 = str;
                } else {
                    // Every "http:" occurrence is replaced case-sensitively, so the image is
                    // loaded over HTTPS.
                    str2 = StringsKt.replace(str2, "http:", "https:", false);
                }
                builder.data(str2);
                // The black drawable covers loading, failure and a null data source alike.
                imageLoader.enqueue(builder.target(shapeableImageView).placeholder(R.drawable.black).error(R.drawable.black).fallback(R.drawable.black).build());
                AppCompatImageView appCompatImageView = inSessionActivity.binding.iconView;
                ImageLoader imageLoader2 = Coil.imageLoader(appCompatImageView.getContext());
                Context context2 = appCompatImageView.getContext();
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
                CoachData data2 = coach.coachData;
                CoachAdditional additional2 = data2 == null ? null : data2.additional;
                String photo = additional2 == null ? null : additional2.photo;
                if (photo != null) {
                    str = StringsKt.replace(photo, "http:", "https:", false);
                }
                builder2.data(str);
                builder2.target(appCompatImageView);
                // Requests a 512-pixel image for the icon, which is then blurred with radius 15
                // before display.
                builder2.size(512);
                Transformation[] transformationArr = new Transformation[1];
                transformationArr[0] = new BlurTransformation(inSessionActivity, 15.0f);
                builder2.transformations(transformationArr);
                imageLoader2.enqueue(builder2.build());
                inSessionActivity.binding.nameText.setText(coach.nickname);
                CoachData data3 = coach.coachData;
                float f = 0.0f;
                if (data3 != null) {
                    CoachSimpleData simpleData = data3.simpleData;
                    if (simpleData != null) {
                        CoachRequests requests = simpleData.requests;
                        if (requests != null) {
                            Float average = requests.average;
                            if (average != null) {
                                f = average.floatValue();
                            }
                        }
                    }
                }
                // Percentage mapped onto a five-point rating.
                float f2 = f / 100.0f * 5;
                TextView textView = inSessionActivity.binding.secondText;
                StringBuilder stringBuilder = new StringBuilder();
                // Formatting uses the default locale, so the decimal separator follows the device;
                // an average of 84 becomes 84 / 100 * 5 = 4.2 and shows as "4.2".
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1));
                stringBuilder.append(format).append(" (");
                CoachData data4 = coach.coachData;
                long j = 0;
                if (data4 != null) {
                    CoachSimpleData simpleData2 = data4.simpleData;
                    if (simpleData2 != null) {
                        CoachRequests requests2 = simpleData2.requests;
                        if (requests2 != null) {
                            Long total = requests2.total;
                            if (total != null) {
                                j = total.longValue();
                            }
                        }
                    }
                }
                // With a total of 17 the line reads "4.2 (17)"; when the data is missing it reads
                // "0.0 (0)".
                stringBuilder.append(j).append(')');
                textView.setText(stringBuilder.toString());
                CoachData data5 = coach.coachData;
                Iterable games;
                CoachGame coachGame = null;
                if (data5 != null && (games = data5.games) != null) {
                    Iterator it = games.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The first game whose id equals the current game's id wins; areEqual also
                        // treats two null ids as equal.
                        if (Intrinsics.areEqual(((CoachGame) next).gameId, game.gameId)) {
                            coachGame = (CoachGame) next;
                            break;
                        }
                    }
                }
                // With no matching game, both the achievement and the username are set to null.
                inSessionActivity.binding.firstText.setText(coachGame == null ? null : coachGame.achievement);
                inSessionActivity.binding.valueText.setData(coachGame == null ? null : coachGame.username);
                DataAppCompatTextView dataAppCompatTextView = inSessionActivity.binding.dataText;
                CoachData data6 = coach.coachData;
                String discord = null;
                if (data6 != null) {
                    CoachAdditional additional6 = data6.additional;
                    if (additional6 != null) {
                        CoachSocialMedia socialMedia = additional6.socialMedia;
                        if (socialMedia != null) {
                            discord = socialMedia.discord;
                        }
                    }
                }
                // A missing social media entry passes null to the data text view.
                dataAppCompatTextView.setData(discord);
            }
        }
    }
}
