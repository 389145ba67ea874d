/*
 * Runs a four-choice math quiz. onCreate binds the views and builds the key list and label map;
 * startRound then shuffles the keys, takes the first as the answer and fills either the text
 * buttons or the image options. A click handler compares the tapped view's tag with correctAnswer.
 * A right answer raises the score, dims the other options and posts a delay runnable that calls
 * clearAnimationsAndRestart after advanceDelay; a wrong one costs a life and clears that view's
 * tag. Once lives fall below one, the activity finishes and starts GameOverActivity with the
 * score.
 */
package com.daldabex.MathQuiz;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity {

	/**
	 * The four entries dealt this round; choices[i] feeds text button i+1 or image option A to D.
	 * In text mode it mixes the answer key with plain labels such as "/" or "42".
	 */
	private String[] choices;
	/**
	 * questionKeys is reordered in place each round, and allQuestionKeys refers to the same array
	 * object, so it sees every shuffle.
	 */
	private String[] questionKeys,allQuestionKeys;

	private TextView scoreText, questionText;
	private TextView countryLabelA, countryLabelB, countryLabelC, countryLabelD;
	/**
	 * currentQuestion mirrors correctAnswer and names the data_ raw resource that loadQuestionData
	 * reads.
	 */
	private String currentQuestion, correctAnswer;
	/**
	 * Set true by a correct tap and reset by startRound; while it is true, every tap on an option
	 * only wiggles it.
	 */
	private boolean answered = false;
	private Button answerButton1, answerButton2, answerButton3, answerButton4;
	private ImageView questionImage, optionImageA, optionImageB, optionImageC, optionImageD, livesImage;
	private LinearLayout correctLayout;

	private AdView adView;
	private boolean adCreated = false;
	private String quizTitle = "";
	/**
	 * Key-to-label lookup, filled with a QuestionLabelMap in onCreate and read through labelFor.
	 */
	private Map labels = null;
	private Random random = new Random();
	private LinearLayout textAnswerLayout, imageAnswerLayout;
	/**
	 * "multi_text" selects the text-button layout, and any other value selects the image layout.
	 */
	private String questionMode = "multi_text";
	/**
	 * Prepended to a key to form a drawable name, e.g. "math_" + "division_7" gives
	 * math_division_7.
	 */
	private String imagePrefix = "math_";

	/**
	 * Starts at 5; each wrong tap removes one, and the drawable lives_N shows what remains.
	 */
	private int lives = 5;
	/**
	 * Wait between a correct tap and the next round.
	 */
	private int advanceDelay = 2100; // in milliseconds
	private int score = 0;

	private final ColorMatrix colorMatrix = new ColorMatrix();
	private MediaPlayer soundPlayer;
	private Context context;
	/**
	 * Kept as fields so a pending advance can be removed on game over or in onDestroy.
	 */
	private Handler handler;
	private Runnable advanceRunnable;

	/**
	 * Concatenating with "" turns a missing entry into the text "null", so both that and an empty
	 * label fall back to the key, e.g. "42" stays "42" while "operator_add" becomes "+".
	 */
	private String labelFor(String key) {
		String label = labels.get(key) + "";
		if (label.equals("null") || TextUtils.isEmpty(label)) {
			label = key;
		}
		return label;
	}

	/**
	 * Walks the view tree depth first, detaching each background drawable's callback and emptying
	 * each ViewGroup after its children are visited; onDestroy calls it on the root view.
	 */
	private void clearViews(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				clearViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Shows the label but tags the raw key, so the click handlers compare keys rather than display
	 * text.
	 */
	private void setAnswerButton(String label, Button button) {
		button.setText(labelFor(label));
		button.setTag(label);
	}

	/**
	 * In image mode the text view shows the raw key, the image gets drawable imagePrefix + key,
	 * and the tag carries the key for the click check; exceptions while setting them are ignored.
	 */
	private void setImageAnswer(String label, ImageView image, TextView text) {
		text.setText(label);
		String imgFile = imagePrefix + label;
		Drawable drawable = loadDrawable(imgFile);

		try {
			image.setImageDrawable(drawable);
			image.setTag(label);
		} catch (Exception err) {
		}
	}

	/**
	 * Resolves drawable/<lowercased name>; getIdentifier gives 0 for an unknown name, getDrawable
	 * then throws, and a toast is shown while null is returned.
	 */
	private Drawable loadDrawable(String imgFile) {
		Drawable drawable = null;
		String loc = "drawable/" + imgFile.toLowerCase();
		int id = getResources().getIdentifier(loc, null, getPackageName());

		try {
			drawable = getResources().getDrawable(id);
		} catch (Exception err) {
			Toast.makeText(context, "Drawable err: " + imgFile, Toast.LENGTH_SHORT).show();
		}

		return drawable;
	}

	/**
	 * Stops any earlier clip first so that only one plays, then creates and starts raw resource
	 * sound_<label>; any failure is ignored.
	 */
	private void playSound(String label) {
		stopSound();
		Resources res = context.getResources();
		String loc = "sound_" + label.toLowerCase();
		try {
			int id = res.getIdentifier(loc, "raw", context.getPackageName());
			soundPlayer = MediaPlayer.create(getApplicationContext(), id);
			soundPlayer.start();
		} catch (Exception e) { }
	}

	/**
	 * reset and release free the player, and nulling it lets playSound and onDestroy call this
	 * again without effect.
	 */
	private void stopSound() {
		if (soundPlayer != null) {
			soundPlayer.reset();
			soundPlayer.release();
			soundPlayer = null;
		}
	}
	/**
	 * Requests a banner into adView, registering four test-device ids read from string resources;
	 * exceptions are logged rather than thrown.
	 */
	private void loadAd() {
		// ------- load Ad ----------------------
		if (!adCreated) {
			try {
				adView = findViewById(R.id.adView);
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

				adRequestBuilder.addTestDevice(getString(R.string.adk_1));
				adRequestBuilder.addTestDevice(getString(R.string.adk_2));
				adRequestBuilder.addTestDevice(getString(R.string.adk_3));
				adRequestBuilder.addTestDevice(getString(R.string.adk_4));

				AdRequest adRequest = adRequestBuilder.build();

				adView.loadAd(adRequest);
			} catch (Exception err) {
				Log.e("ad err", err.getMessage() == null?"SD Card failed":err.getMessage());
			}

		}
	}
	/**
	 * Tap handler for the four image options. An empty tag marks an option already rejected this
	 * round and answered marks a round already won; in both cases the view only wiggles.
	 */
	public void ButtonClick(View view) {
		ImageView imageButton = (ImageView) view;

		String value = (String) imageButton.getTag();
		if (value == "") {
			Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
			imageButton.startAnimation(shake);
		} else {
			// Prevent button from being clicked when answer already given
			if (answered) {
				Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
				imageButton.startAnimation(shake);
			} else {
				int viewId = imageButton.getId();

				// Correct tap: the score goes up, the success sound plays, the banner and the
				// tapped option's label appear, and the other three options are dimmed to 0.2
				// alpha.
				if (value == correctAnswer) {
					this.score++;
					scoreText.setText("" + this.score);
					playSound("correct");
					this.correctLayout.setVisibility(View.VISIBLE);

					if (viewId == R.id.buttonA) {
						this.countryLabelA.setVisibility(View.VISIBLE);
					} else if (viewId == R.id.buttonB) {
						this.countryLabelB.setVisibility(View.VISIBLE);
					} else if (viewId == R.id.buttonC) {
						this.countryLabelC.setVisibility(View.VISIBLE);
					} else if (viewId == R.id.buttonD) {
						this.countryLabelD.setVisibility(View.VISIBLE);
					}

					if (viewId == R.id.buttonA) {
						this.optionImageB.setAlpha(0.2f);
						this.optionImageC.setAlpha(0.2f);
						this.optionImageD.setAlpha(0.2f);
					} else if (viewId == R.id.buttonB) {
						this.optionImageA.setAlpha(0.2f);
						this.optionImageC.setAlpha(0.2f);
						this.optionImageD.setAlpha(0.2f);
					} else if (viewId == R.id.buttonC) {
						this.optionImageA.setAlpha(0.2f);
						this.optionImageB.setAlpha(0.2f);
						this.optionImageD.setAlpha(0.2f);
					} else if (viewId == R.id.buttonD) {
						this.optionImageA.setAlpha(0.2f);
						this.optionImageB.setAlpha(0.2f);
						this.optionImageC.setAlpha(0.2f);
					}

					// answered is set before posting so that taps during the advanceDelay wait are
					// refused; ImageAnswerDelay later restarts the round on the UI thread.
					answered = true;
					handler = new Handler();
					advanceRunnable = new ImageAnswerDelay(this);
					handler.postDelayed(advanceRunnable, advanceDelay);

				} 
				else {
					// Wrong answers
					playSound("wrong");
					// Example: lives going from 1 to 0 falls below 1, so any pending advance is
					// removed and GameOverActivity starts with the score passed as a string extra.
					lives -= 1;
					if (lives < 1) {
						if (handler != null) {
							handler.removeCallbacks(advanceRunnable);
						}
						Intent gameOver = new Intent(this, GameOverActivity.class);
						gameOver.putExtra("score", this.score + "");
						this.finish();
						startActivity(gameOver);
					} else {
						// animate button
						Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
						imageButton.startAnimation(shake);

						// update lives
						Drawable drawable = loadDrawable("lives_" + lives);
						livesImage.setImageDrawable(drawable);

						// shake lives
						Animation lifeWiggle = AnimationUtils.loadAnimation(context, R.anim.wiggle);
						livesImage.startAnimation(lifeWiggle);

						// View.setAlpha needs API level 11, hence the guard; the wrong option
						// fades to 0.4 and its label becomes fully opaque.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							imageButton.setAlpha((float) 0.4);
							if (viewId == R.id.buttonA) {
								this.countryLabelA.setAlpha((float) 1.0);
							} else if (viewId == R.id.buttonB) {
								this.countryLabelB.setAlpha((float) 1.0);
							} else if (viewId == R.id.buttonC) {
								this.countryLabelC.setAlpha((float) 1.0);
							} else if (viewId == R.id.buttonD) {
								this.countryLabelD.setAlpha((float) 1.0);
							}
						}

						if (viewId == R.id.buttonA) {
							this.countryLabelA.setVisibility(View.VISIBLE);
						} else if (viewId == R.id.buttonB) {
							this.countryLabelB.setVisibility(View.VISIBLE);
						} else if (viewId == R.id.buttonC) {
							this.countryLabelC.setVisibility(View.VISIBLE);
						} else if (viewId == R.id.buttonD) {
							this.countryLabelD.setVisibility(View.VISIBLE);
						}

						// With its tag cleared, a second tap on this option only wiggles and costs
						// no further life.
						imageButton.setTag(""); 
					}
				}
			}
		}
	}

	/**
	 * Taps on the lives icon only wiggle it.
	 */
	public void ButtonLivesClick(View view) {
		ImageView imageButton = (ImageView) view;
		Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
		imageButton.startAnimation(shake);
	}

	/**
	 * Deals a new round; score and lives keep their values.
	 */
	public void ButtonNewGame(View view) {
		startRound();
	}

	/**
	 * Text-mode counterpart of ButtonClick over the four answer buttons, with the same tag and
	 * answered checks and the same score and lives rules.
	 */
	public void TextButtonClick(View view) {
		TextView textButton = (TextView) view;
		String value = (String) textButton.getTag();
		if (value == "") {
			Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
			textButton.startAnimation(shake);
		} 
		else {
			if (answered) {
				Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
				textButton.startAnimation(shake);
			} 
			else {
				int viewId = textButton.getId();
				if (value == correctAnswer) {
					this.score++;
					scoreText.setText("" + this.score);
					playSound("correct");
					this.correctLayout.setVisibility(View.VISIBLE);

					if (viewId == R.id.buttonA) {
						this.countryLabelA.setVisibility(View.VISIBLE);
					} 
					else if (viewId == R.id.buttonB) {
						this.countryLabelB.setVisibility(View.VISIBLE);
					} 
					else if (viewId == R.id.buttonC) {
						this.countryLabelC.setVisibility(View.VISIBLE);
					} 
					else if (viewId == R.id.buttonD) {
						this.countryLabelD.setVisibility(View.VISIBLE);
					}

					// Dims the three answer buttons other than the one tapped.
					if (viewId == R.id.txAnswer_1) {
						this.answerButton2.setAlpha(0.2f);
						this.answerButton3.setAlpha(0.2f);
						this.answerButton4.setAlpha(0.2f);
					} else if (viewId == R.id.txAnswer_2) {
						this.answerButton1.setAlpha(0.2f);
						this.answerButton3.setAlpha(0.2f);
						this.answerButton4.setAlpha(0.2f);
					} else if (viewId == R.id.txAnswer_3) {
						this.answerButton1.setAlpha(0.2f);
						this.answerButton2.setAlpha(0.2f);
						this.answerButton4.setAlpha(0.2f);
					} else if (viewId == R.id.txAnswer_4) {
						this.answerButton1.setAlpha(0.2f);
						this.answerButton2.setAlpha(0.2f);
						this.answerButton3.setAlpha(0.2f);
					}

					// start next round after a 2.1 second delay
					answered = true;
					handler = new Handler();
					// TextAnswerDelay hops to the UI thread and restarts the round after
					// advanceDelay.
					advanceRunnable = new TextAnswerDelay(this);
					handler.postDelayed(advanceRunnable, advanceDelay);

				}
				else {
					// Wrong answers
					playSound("wrong");
					lives -= 1;
					if (lives < 1) {
						if (handler != null) {
							handler.removeCallbacks(advanceRunnable);
						}
						Intent gameOver = new Intent(this, GameOverActivity.class);
						gameOver.putExtra("score", this.score + "");
						this.finish();
						startActivity(gameOver);
					} 
					else {
						// animate button
						Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);
						textButton.startAnimation(shake);

						// update lives
						Drawable drawable = loadDrawable("lives_" + lives);
						livesImage.setImageDrawable(drawable);

						// shake lives
						Animation lifeWiggle = AnimationUtils.loadAnimation(context, R.anim.wiggle);
						livesImage.startAnimation(lifeWiggle);

						// In text mode a wrong button is only faded; its tag is cleared below as
						// in image mode.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							textButton.setAlpha((float) 0.4);
						}

						textButton.setTag("");
					}
				}
			}
		}
	}

	/**
	 * Stops any wiggle still running on the image options before the next round; both delay
	 * runnables end here.
	 */
	public void clearAnimationsAndRestart() {
		optionImageA.clearAnimation();
		optionImageB.clearAnimation();
		optionImageC.clearAnimation();
		optionImageD.clearAnimation();

		startRound();
	}

	/**
	 * Resets the answered flag, hides the labels and banner, restores full alpha for the active
	 * mode, then deals a new answer and four choices.
	 */
	public void startRound() {
		answered = false;
		countryLabelA.setVisibility(View.GONE);
		countryLabelB.setVisibility(View.GONE);
		countryLabelC.setVisibility(View.GONE);
		countryLabelD.setVisibility(View.GONE);
		correctLayout.setVisibility(View.GONE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (questionMode == "multi_text") {
				answerButton1.setAlpha((float) 1.0);
				answerButton2.setAlpha((float) 1.0);
				answerButton3.setAlpha((float) 1.0);
				answerButton4.setAlpha((float) 1.0);
			} 
			else {
				optionImageA.setAlpha((float) 1.0);
				optionImageB.setAlpha((float) 1.0);
				optionImageC.setAlpha((float) 1.0);
				optionImageD.setAlpha((float) 1.0);
			}
		}

		// Arrays.asList is backed by the array, so shuffling the list reorders questionKeys itself
		// and its new first key becomes the answer.
		Collections.shuffle(Arrays.asList(questionKeys));

		correctAnswer = questionKeys[0];
		if (questionMode == "multi_text") {
			textAnswerLayout.setVisibility(View.VISIBLE);
			imageAnswerLayout.setVisibility(View.GONE);
			questionText.setVisibility(View.GONE);

			// An operator answer gets the other three operators as distractors. Any other answer
			// gets three random numbers from 1 to 80 (nextInt(80)+1), which may repeat each other
			// but are drawn again while they match the answer's label.
			switch (labelFor(correctAnswer)) {
				case "+": {
					this.choices = new String[] { correctAnswer, "/", "-", "x" };
					break;
				}
				case "-": {
					this.choices = new String[] { correctAnswer, "/", "+", "x" };
					break;
				}
				case "x": {
					this.choices = new String[] { correctAnswer, "/", "+", "-" };
					break;
				}
				case "/": {
					this.choices = new String[] { correctAnswer, "+", "-", "x" };
					break;
				}
				default: {
					choices = new String[] { correctAnswer, "" + (random.nextInt(80) + 1), "" + (random.nextInt(80) + 1), "" + (random.nextInt(80) + 1) };
					for (int i = 1; i < 4; i++)
						while (choices[i].equals(labelFor(correctAnswer)))
							choices[i] = "" + (random.nextInt(80) + 1);
					break;
				}
			}

			// Shuffled so the answer key is not always on button 1; the question image is math_
			// followed by the answer key.
			Collections.shuffle(Arrays.asList(this.choices));
			String imgFile = imagePrefix + correctAnswer;

			Drawable d = loadDrawable(imgFile);
			questionImage.setImageDrawable(d);
		} 
		else {
			textAnswerLayout.setVisibility(View.GONE);
			imageAnswerLayout.setVisibility(View.VISIBLE);
			questionText.setVisibility(View.VISIBLE);
			// Image mode takes the first four shuffled keys, the first being the answer, so
			// questionKeys needs at least four entries.
			choices = new String[] { questionKeys[0], questionKeys[1], questionKeys[2], questionKeys[3], };

			Collections.shuffle(Arrays.asList(this.choices));
		}

		// Must be set before loadQuestionData, which builds its resource name from it.
		currentQuestion = correctAnswer;

		if (questionMode == "multi_text") {
			setAnswerButton(choices[0], answerButton1);
			setAnswerButton(choices[1], answerButton2);
			setAnswerButton(choices[2], answerButton3);
			setAnswerButton(choices[3], answerButton4);
		} 
		else {
			setImageAnswer(choices[0], optionImageA, countryLabelA);
			setImageAnswer(choices[1], optionImageB, countryLabelB);
			setImageAnswer(choices[2], optionImageC, countryLabelC);
			setImageAnswer(choices[3], optionImageD, countryLabelD);
		}

		// Blanked first, so a missing resource or unparsable JSON leaves the question text empty.
		questionText.setText("");
		try {
			loadQuestionData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads raw resource data_<currentQuestion> as UTF-8 in 1024-char chunks, parses it as JSON
	 * and shows datas.title in questionText.
	 */
	void loadQuestionData() throws IOException {

		InputStream is;
		try {
			// getIdentifier gives 0 for an unknown name and openRawResource then throws, which
			// ends the method here.
			int id = getResources().getIdentifier("data_" + currentQuestion, "raw", getPackageName());
			is = getResources().openRawResource(id);
		} catch (Exception err) {
			return;
		}

		Writer writer = new StringWriter();

		char[] buffer = new char[1024];

		try {
			Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		} finally {
			try {
				// The stream is closed in finally whether or not reading succeeded.
				is.close();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		String jsonString = writer.toString();
		JSONObject jObj = null;
		try {
			jObj = new JSONObject(jsonString);

		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
			return;
		}

		JSONObject jSpot = null;
		try {
			jSpot = jObj.getJSONObject("datas");
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
			e.printStackTrace();
		}
		try {
			quizTitle = jSpot.getString("title");
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
			e.printStackTrace();
		}

		// If the title lookup failed, quizTitle keeps its value from the previous round.
		questionText.setText(quizTitle);
	}

	/**
	 * Order matters: labels, keys and every bound view must exist before startRound reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		context = this;
		labels = new QuestionLabelMap(this);
		questionKeys = new String[] { "operator_minus", "operator_divide", 
				"operator_add", "division_11", "division_12", "square_root_14", "sequence_15",
				"square_root_16", "sequence_18", "square_root_21", "fruits_23", "square_root_24",
				"division_3", "sequence_36", "sequence_50", "fruits_52",
				"sequence_56", "division_7", "division_8", "square_root_9",
				"operator_multiply"
				};
		allQuestionKeys = questionKeys;

		questionImage = findViewById(R.id.imQuestion);
		livesImage = findViewById(R.id.imLives);
		optionImageA = findViewById(R.id.buttonA);
		optionImageB = findViewById(R.id.buttonB);
		optionImageC = findViewById(R.id.buttonC);
		optionImageD = findViewById(R.id.buttonD);
		answerButton1 = findViewById(R.id.txAnswer_1);
		answerButton2 = findViewById(R.id.txAnswer_2);
		answerButton3 = findViewById(R.id.txAnswer_3);
		answerButton4 = findViewById(R.id.txAnswer_4);
		scoreText = findViewById(R.id.txScore);
		questionText = findViewById(R.id.txQuestion);

		countryLabelA = findViewById(R.id.txCountryA);
		countryLabelB = findViewById(R.id.txCountryB);
		countryLabelC = findViewById(R.id.txCountryC);
		countryLabelD = findViewById(R.id.txCountryD);

		correctLayout = findViewById(R.id.lnrCorrect);
		imageAnswerLayout = findViewById(R.id.lnrMultImage);
		textAnswerLayout = findViewById(R.id.lnrMultText);

		// Shows lives_5 at the start, matching the initial lives count.
		Drawable drawable = loadDrawable("lives_" + lives);
		livesImage.setImageDrawable(drawable);

		startRound();
		loadAd();
	}
	/**
	 * Destroys the ad, stops sound and removes a pending advance before super.onDestroy, then
	 * detaches drawables across the tree under RootView.
	 */
	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy();
		stopSound();
		if (handler != null)
			handler.removeCallbacks(advanceRunnable);
		super.onDestroy();

		View rootView = findViewById(R.id.RootView);
		clearViews(rootView);
		System.gc();
	}

	/**
	 * Pauses the banner along with the activity, before super.onPause.
	 */
	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}
	/**
	 * Resumes the banner after super.onResume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}
}
