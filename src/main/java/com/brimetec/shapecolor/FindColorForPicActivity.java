/*
 * Runs a ten-question quiz in which a picture is shown and the player taps the one of four color
 * swatches that matches the picture's topic. onCreate flattens the topic tables from
 * ShapeResources into parallel per-question arrays, draws a random question order and shows the
 * first question. showQuestion fills the four buttons and records in correctPosition which button
 * holds the right color, and onClick checks taps against that number. The running score lives only
 * in the text of the score label, so getScore parses it back whenever it is needed, and onDestroy
 * stores it in a top-ten list in SharedPreferences.
 */
package com.brimetec.shapecolor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class FindColorForPicActivity extends Activity implements View.OnClickListener {

    /**
     * Preferences file whose "highScores" string holds entries of the form date, " - ", score,
     * joined by "|".
     */
    private SharedPreferences prefs;

    /**
     * Flat index of the question on screen, used to pick its picture, correct swatch and sound.
     */
    private int currentQuestion = 0;
    /**
     * One-based number of the button holding the right color (1 to 4), set by showQuestion and
     * compared in onClick.
     */
    private int correctPosition = 0;

    ShapeResources questionBank = new ShapeResources();

    private TextView questionNumberText;
    private TextView questionText;
    private ImageView responseIcon0, responseIcon1, responseIcon2, responseIcon3, checkIcon, nextButton;
    private ImageButton answerButton0, answerButton1, answerButton2, answerButton3;
    private ImageView questionImage;
    private TextView correctScoreText;
    private TextView wrongScoreText;

    /**
     * One-based question counter; it runs 1 to 10 and also indexes questionOrder after subtracting
     * one.
     */
    private int questionNumber = 1;
    /**
     * Wrong taps in the current game; previousWrongCount keeps the sum of earlier games so the
     * Wrong label keeps counting across new games.
     */
    private int wrongCount = 0;
    private int previousWrongCount = 0;

    int[] pictureIds;

    private MediaPlayer player;

    private Toast toast = null;

    /**
     * Only its length matters for drawing: onCreate and startNewGame replace it with that many
     * (16) shuffled flat indices, of which a game uses the first 10.
     */
    private int [] questionOrder = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};

    private Random random;
    /**
     * Holds 0 to n-1 for the n flat questions, the pool from which questionOrder is drawn.
     */
    private int [] indices;

    int[] correctIds;
    String[] words;
    /**
     * Topic tables from ShapeResources: per topic, rows of pictures, labels and picture sounds,
     * plus one swatch and one color sound per topic.
     */
    int[][] pictureGroups = questionBank.objectImages;
    int [] correctGroups = questionBank.colorSwatches;

    int[] soundIds;
    int[] pictureSoundIds;
    String[][] wordGroups = questionBank.objectLabels;
    int [] soundGroups = questionBank.colorSounds;
    int [][] pictureSoundGroups = questionBank.objectSounds;
    Random randomSource = new Random();

    /**
     * Copies source into a list, shuffles it and returns the first count entries, so no position
     * is taken twice, though equal values in source can repeat. A count larger than source.length
     * throws IndexOutOfBoundsException; a count of 0 gives an empty array.
     */
    public static int[] pickRandomSubset(int[] source, int count) {
        List<Integer> shuffled = new ArrayList<Integer>(source.length);
        for (int value : source) {
            shuffled.add(value);
        }
        Collections.shuffle(shuffled);

        int[] picked = new int[count];
        for (int index = 0; index < count; index++) {
            picked[index] = shuffled.get(index);
        }
        return picked;
    }

    /**
     * Reads the score back from the label by taking the text after its last space, so "Score: 7"
     * gives 7 and "Score: -2" gives -2. Any change to the label format must keep the number last,
     * or parseInt throws.
     */
    private int getScore() {
        String scoreText = correctScoreText.getText().toString();
        int startIndex = scoreText.lastIndexOf(" ");
        String numberText = scoreText.substring(startIndex + 1);
        return Integer.parseInt(numberText);
    }

    /**
     * Plays the color sound of the current question's topic, releasing any sound still playing
     * first.
     */
    private void playQuestionSound() {
        stopPlayer();

        player = MediaPlayer.create(this, soundIds[currentQuestion]);
        player.start();
    }

    /**
     * Every answer button is made visible again, since a right answer hides the other three.
     */
    private void showQuestion() {
        answerButton0.setVisibility(View.VISIBLE);
        answerButton1.setVisibility(View.VISIBLE);
        answerButton2.setVisibility(View.VISIBLE);
        answerButton3.setVisibility(View.VISIBLE);

        correctPosition = 0;

        int previousQuestion = currentQuestion;
        // Takes the next entry of the shuffled order, e.g. question 3 reads questionOrder[2].
        currentQuestion = questionOrder[questionNumber - 1];

        // If the drawn question repeats the one just shown, a random flat index from 0 to n-2
        // replaces it.
        if (previousQuestion == currentQuestion) {
            currentQuestion = random.nextInt(pictureIds.length - 1);
        }

        questionImage.setImageResource(pictureIds[currentQuestion]);

        int selectedPosition = pickCorrectPosition();
        // Four distinct swatches are drawn from all topic swatches, so correctGroups needs at
        // least four entries.
        int[] choices = pickRandomSubset(correctGroups, 4);

        // Move the correct color to the first slot, adding it if it was not picked
        boolean containsCorrectId = false;
        // If the right swatch is among the four it is swapped into slot 0; if not, slot 0 is
        // overwritten with it. Either way slot 0 holds the answer and slots 1 to 3 hold the other
        // colors.
        for (int index = 0; index < choices.length; index++) {
            if (correctIds[currentQuestion] == choices[index]) {
                int temp = choices[0];
                choices[0] = correctIds[currentQuestion];
                choices[index] = temp;
                containsCorrectId = true;
            }
        }
        if (!containsCorrectId) {
            choices[0] = correctIds[currentQuestion];
        }

        // The draw of 1 to 11 picks the button for slot 0: 1 or 2 puts it on the first button, 4
        // or 5 on the second, 7 or 8 on the third, and 3, 6, 9, 10 or 11 on the fourth. For
        // example 5 puts the answer on the second button and sets correctPosition to 2.
        if (selectedPosition < 3) {
            answerButton0.setImageResource(choices[0]);
            correctPosition = 1;

            answerButton1.setImageResource(choices[1]);
            answerButton2.setImageResource(choices[2]);
            answerButton3.setImageResource(choices[3]);
        } else if (selectedPosition > 3 && selectedPosition < 6) {
            answerButton0.setImageResource(choices[1]);

            answerButton1.setImageResource(choices[0]);
            correctPosition = 2;

            answerButton2.setImageResource(choices[2]);
            answerButton3.setImageResource(choices[3]);
        } else if (selectedPosition > 6 && selectedPosition < 9) {
            answerButton0.setImageResource(choices[1]);
            answerButton1.setImageResource(choices[2]);

            answerButton2.setImageResource(choices[0]);
            correctPosition = 3;

            answerButton3.setImageResource(choices[3]);
        } else {
            answerButton0.setImageResource(choices[1]);
            answerButton1.setImageResource(choices[2]);
            answerButton2.setImageResource(choices[3]);

            answerButton3.setImageResource(choices[0]);
            correctPosition = 4;
        }
    }

    /**
     * Draws 0 to 11 and turns 0 into 1, so the result is always from 1 to 11.
     */
    private int pickCorrectPosition() {
        int selectedPosition = random.nextInt(12);
        if (selectedPosition == 0) {
            selectedPosition++;
        }
        return selectedPosition;
    }

    @SuppressLint("SimpleDateFormat")
    private void saveHighScore() {
        // A zero or negative score is not stored.
        int score = getScore();
        if (score <= 0) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
        String dateText = dateFormat.format(new Date());

        // An empty stored string means no list exists yet, and the else branch writes the first
        // entry directly.
        String existingScores = prefs.getString("highScores", "");

        if (existingScores.length() > 0) {
            List<LabeledCount> highScores = new ArrayList<LabeledCount>();
            // Each "|" entry is split on " - " into date label and number; an entry without that
            // separator or with a non-numeric number throws here.
            String[] scoreParts = existingScores.split("\\|");

            for (String scoreValue : scoreParts) {
                String[] parts = scoreValue.split(" - ");
                LabeledCount scoreRecord = new LabeledCount(parts[0], Integer.parseInt(parts[1]));
                highScores.add(scoreRecord);
            }

            highScores.add(new LabeledCount(dateText, score));
            // Sorting uses LabeledCount's own ordering, and only the first ten after sorting are
            // written back, so the list never holds more than ten entries.
            Collections.sort(highScores);

            StringBuilder builtScores = new StringBuilder("");
            for (int index = 0; index < highScores.size(); index++) {
                if (index >= 10) {
                    break;
                }

                if (index > 0) {
                    builtScores.append("|");
                }

                LabeledCount highScore = highScores.get(index);
                builtScores.append(highScore.describe());
            }

            editor.putString("highScores", builtScores.toString());
            // commit writes synchronously, so the list is stored before onDestroy returns.
            editor.commit();
        } else {
            editor.putString("highScores", dateText + " - " + score);
            editor.commit();
        }
    }

    /**
     * Stops and releases the current player and clears the field, so each new sound starts from a
     * single released player.
     */
    private void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    protected void quit() {
        finish();
    }

    /**
     * Shows the end-of-game dialog with the count of right answers and the current score filled
     * into the success string.
     */
    public void showFinalScore(int numberCorrect) {
        int score = getScore();
        String title = getString(R.string.success_title);
        String message = MessageFormat.format(getString(R.string.success), numberCorrect, score);
        showDialog(title, message, R.drawable.win);
    }

    /**
     * The dialog cannot be cancelled, so the player must take one of its two buttons, whose
     * listeners are built around this activity.
     */
    protected void showDialog(String title, String message, int icon) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setIcon(icon);
        builder.setMessage(message);

        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.new_game), new NewGameListener(this));
        builder.setNegativeButton(getString(R.string.quit), new QuitListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Resets the counter and this game's wrong count but leaves the score label as it is, so the
     * score keeps running across games.
     */
    protected void startNewGame() {
        questionNumber = 1;
        previousWrongCount += wrongCount;
        wrongCount = 0;

        for (int index = 0; index < pictureIds.length; index++) {
            indices[index] = index;
        }

        // A fresh order is drawn as in onCreate, so each new game asks questions in a different
        // order.
        questionOrder = pickRandomSubset(indices, questionOrder.length);
        questionNumberText.setText("Q." + questionNumber);
        showQuestion();

        nextButton.setVisibility(View.INVISIBLE);
        responseIcon0.setVisibility(View.INVISIBLE);
        responseIcon1.setVisibility(View.INVISIBLE);
        responseIcon2.setVisibility(View.INVISIBLE);
        responseIcon3.setVisibility(View.INVISIBLE);
        checkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Next shows only once the right answer is tapped; until it is taken, no answer counts again.
        if (view.getId() != R.id.next && nextButton.getVisibility() == View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.next) {
            questionNumber++;

            // After the tenth question Next ends the game; the correct count is 10 minus wrong
            // taps in this game.
            if (questionNumber > 10) {
                showFinalScore(10 - wrongCount);
            } else {
                questionNumberText.setText("Q." + questionNumber);
                showQuestion();

                nextButton.setVisibility(View.INVISIBLE);
                responseIcon0.setVisibility(View.INVISIBLE);
                responseIcon1.setVisibility(View.INVISIBLE);
                responseIcon2.setVisibility(View.INVISIBLE);
                responseIcon3.setVisibility(View.INVISIBLE);
                checkIcon.setVisibility(View.INVISIBLE);
            }
        } else if (view.getId() == R.id.btn0) {
            nextButton.setVisibility(View.INVISIBLE);
            checkIcon.setVisibility(View.VISIBLE);

            int score = getScore();
            // A right tap adds one to the score, shows the tick, shows Next, plays the color sound
            // and hides the other buttons and icons.
            if (correctPosition == 1) {
                correctScoreText.setText("Score: " + ++score);
                checkIcon.setImageResource(R.drawable.icon_correct);
                responseIcon0.setImageResource(R.drawable.icon_tick);
                responseIcon0.setVisibility(View.VISIBLE);

                nextButton.setVisibility(View.VISIBLE);
                playQuestionSound();

                answerButton1.setVisibility(View.INVISIBLE);
                answerButton2.setVisibility(View.INVISIBLE);
                answerButton3.setVisibility(View.INVISIBLE);
                responseIcon1.setVisibility(View.INVISIBLE);
                responseIcon2.setVisibility(View.INVISIBLE);
                responseIcon3.setVisibility(View.INVISIBLE);
            } else {
                // A wrong tap counts as wrong, takes one off the score and shows a cross, but
                // leaves all buttons visible so the player can tap again; each further wrong tap
                // costs another point.
                wrongCount++;
                wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));

                correctScoreText.setText("Score: " + --score);
                checkIcon.setImageResource(R.drawable.icon_wrong);
                responseIcon0.setImageResource(R.drawable.icon_cross);
                responseIcon0.setVisibility(View.VISIBLE);

                stopPlayer();
                player = MediaPlayer.create(this, R.raw.noirenex_game_over);
                player.start();
            }
        } else if (view.getId() == R.id.btn1) {
            nextButton.setVisibility(View.INVISIBLE);
            checkIcon.setVisibility(View.VISIBLE);

            int score = getScore();
            if (correctPosition == 2) {
                correctScoreText.setText("Score: " + ++score);
                checkIcon.setImageResource(R.drawable.icon_correct);
                responseIcon1.setImageResource(R.drawable.icon_tick);
                responseIcon1.setVisibility(View.VISIBLE);

                nextButton.setVisibility(View.VISIBLE);
                playQuestionSound();

                answerButton0.setVisibility(View.INVISIBLE);
                answerButton2.setVisibility(View.INVISIBLE);
                answerButton3.setVisibility(View.INVISIBLE);
                responseIcon0.setVisibility(View.INVISIBLE);
                responseIcon2.setVisibility(View.INVISIBLE);
                responseIcon3.setVisibility(View.INVISIBLE);
            } else {
                wrongCount++;
                wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));

                correctScoreText.setText("Score: " + --score);
                checkIcon.setImageResource(R.drawable.icon_wrong);
                responseIcon1.setImageResource(R.drawable.icon_cross);
                responseIcon1.setVisibility(View.VISIBLE);

                stopPlayer();
                player = MediaPlayer.create(this, R.raw.noirenex_game_over);
                player.start();
            }
        } else if (view.getId() == R.id.btn2) {
            nextButton.setVisibility(View.INVISIBLE);
            checkIcon.setVisibility(View.VISIBLE);

            int score = getScore();
            if (correctPosition == 3) {
                correctScoreText.setText("Score: " + ++score);
                checkIcon.setImageResource(R.drawable.icon_correct);
                responseIcon2.setImageResource(R.drawable.icon_tick);
                responseIcon2.setVisibility(View.VISIBLE);

                nextButton.setVisibility(View.VISIBLE);
                playQuestionSound();

                answerButton0.setVisibility(View.INVISIBLE);
                answerButton1.setVisibility(View.INVISIBLE);
                answerButton3.setVisibility(View.INVISIBLE);
                responseIcon0.setVisibility(View.INVISIBLE);
                responseIcon1.setVisibility(View.INVISIBLE);
                responseIcon3.setVisibility(View.INVISIBLE);
            } else {
                correctScoreText.setText("Score: " + --score);
                wrongCount++;
                wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));

                checkIcon.setImageResource(R.drawable.icon_wrong);
                responseIcon2.setImageResource(R.drawable.icon_cross);
                responseIcon2.setVisibility(View.VISIBLE);

                stopPlayer();
                player = MediaPlayer.create(this, R.raw.noirenex_game_over);
                player.start();
            }
        } else if (view.getId() == R.id.btn3) {
            nextButton.setVisibility(View.INVISIBLE);
            checkIcon.setVisibility(View.VISIBLE);

            int score = getScore();
            if (correctPosition == 4) {
                correctScoreText.setText("Score: " + ++score);
                checkIcon.setImageResource(R.drawable.icon_correct);
                responseIcon3.setImageResource(R.drawable.icon_tick);
                responseIcon3.setVisibility(View.VISIBLE);

                nextButton.setVisibility(View.VISIBLE);
                playQuestionSound();

                answerButton0.setVisibility(View.INVISIBLE);
                answerButton1.setVisibility(View.INVISIBLE);
                answerButton2.setVisibility(View.INVISIBLE);
                responseIcon0.setVisibility(View.INVISIBLE);
                responseIcon1.setVisibility(View.INVISIBLE);
                responseIcon2.setVisibility(View.INVISIBLE);
            } else {
                wrongCount++;
                wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));

                correctScoreText.setText("Score: " + --score);
                checkIcon.setImageResource(R.drawable.icon_wrong);
                responseIcon3.setImageResource(R.drawable.icon_cross);
                responseIcon3.setVisibility(View.VISIBLE);

                stopPlayer();
                player = MediaPlayer.create(this, R.raw.noirenex_game_over);
                player.start();
            }
        }
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_pict_from_word);
        // The name here must match wherever else the high-score list is read.
        prefs = getSharedPreferences("FindColorForPicFile", MODE_PRIVATE);

        AdView adView = findViewById(R.id.adView);

        adView.a(new d_2().a(true).a());

        // The count follows wordGroups, so every topic's picture and sound rows must be at
        // least as long as its word row.
        int totalQuestions = 0;
        for (int topicIndex = 0; topicIndex < pictureGroups.length; topicIndex++) {
            for (int questionIndex = 0; questionIndex < wordGroups[topicIndex].length; questionIndex++) {
                totalQuestions++;
            }
        }

        pictureIds = new int[totalQuestions];
        words = new String[totalQuestions];
        correctIds = new int[totalQuestions];
        soundIds = new int[totalQuestions];
        pictureSoundIds = new int[totalQuestions];

        // Flattening walks topics in order, so with word rows of 3 and 2 entries flat indices 0 to
        // 2 are topic 0 and 3 to 4 are topic 1; every question of a topic shares that topic's
        // swatch and color sound.
        int flatIndex = 0;
        for (int topicIndex = 0; topicIndex < wordGroups.length; topicIndex++) {
            for (int questionIndex = 0; questionIndex < wordGroups[topicIndex].length; questionIndex++) {
                pictureIds[flatIndex] = pictureGroups[topicIndex][questionIndex];
                words[flatIndex] = wordGroups[topicIndex][questionIndex];
                correctIds[flatIndex] = correctGroups[topicIndex];
                soundIds[flatIndex] = soundGroups[topicIndex];
                pictureSoundIds[flatIndex] = pictureSoundGroups[topicIndex][questionIndex];
                flatIndex++;
            }
        }

        indices = new int[pictureIds.length];
        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);

        for (int index = 0; index < pictureIds.length; index++) {
            indices[index] = index;
        }

        // Drawing 16 indices requires at least 16 flattened questions, or pickRandomSubset throws.
        questionOrder = pickRandomSubset(indices, questionOrder.length);

        questionImage = findViewById(R.id.ChangeWord);
        questionNumberText = findViewById(R.id.QuestionNo);
        questionText = findViewById(R.id.QuestionText);
        correctScoreText = findViewById(R.id.correct_score);
        wrongScoreText = findViewById(R.id.wrong_score);
        responseIcon0 = findViewById(R.id.response0);
        responseIcon1 = findViewById(R.id.response1);
        responseIcon2 = findViewById(R.id.response2);
        responseIcon3 = findViewById(R.id.response3);
        answerButton0 = findViewById(R.id.btn0);
        answerButton1 = findViewById(R.id.btn1);
        answerButton2 = findViewById(R.id.btn2);
        answerButton3 = findViewById(R.id.btn3);
        checkIcon = findViewById(R.id.check);
        nextButton = findViewById(R.id.next);

        answerButton0.setOnClickListener(this);
        answerButton1.setOnClickListener(this);
        answerButton2.setOnClickListener(this);
        answerButton3.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        questionText.setText("Find color for picture?");

        // Only the score survives recreation; the question order and counters start over.
        if (savedInstanceState != null) {
            int score = savedInstanceState.getInt("score");
            correctScoreText.setText("Score: " + score);
        }

        // random must exist before showQuestion, which uses it to place the answer.
        random = new Random();
        showQuestion();

        // The result icons and Next start hidden until the first tap.
        nextButton.setVisibility(View.INVISIBLE);
        responseIcon0.setVisibility(View.INVISIBLE);
        responseIcon1.setVisibility(View.INVISIBLE);
        responseIcon2.setVisibility(View.INVISIBLE);
        responseIcon3.setVisibility(View.INVISIBLE);
        checkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The toast and any playing sound are stopped before the activity goes.
        toast.cancel();
        stopPlayer();
        // The high score is read from the label before the views are torn down. A rotation carries
        // the score over in the saved state, so only the game's last destroy stores it.
        if (!isChangingConfigurations()) {
            saveHighScore();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the parsed score so onCreate can put it back into the label after recreation.
        outState.putInt("score", getScore());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The toast is also cancelled whenever the activity leaves the screen.
        toast.cancel();
    }
}
