/*
 * Runs a quiz in which a picture is shown and the player taps the matching shape among four shape
 * images, ten questions per round. onCreate flattens the ShapeResources category tables into
 * parallel per-question arrays, shuffles question indices and lays out the first question through
 * showQuestion. onClick then scores each tap, with correctOption tying a button to the right
 * answer and the visible Next button gating progress. The score exists only as the text of
 * correctScoreText and is read back by getScore. After the tenth Next a result dialog opens, and
 * on destruction other than a configuration change the score is merged into a stored top-ten list.
 */
package com.brimetec.shapecolor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

public class FindShapeForPicActivity extends Activity implements View.OnClickListener 
{
	/**
	 * Parallel arrays filled in onCreate, one slot per question: the picture, its label, its
	 * group's shape icon (the right answer), its group's shape sound and its own sound. Index i
	 * means the same question in each of them.
	 */
	int questionImages[];
	String questionNames[];
	int correctResourceIds[];
	int soundIds[];
	int questionSoundIds[];
	
	Random randomSource = new Random();
	
	private ImageView checkIcon;
	private ImageView nextButton;
	ShapeResources questionBank = new ShapeResources();

	private ImageView responseIcon0, responseIcon1, responseIcon2, responseIcon3;
	private ImageView questionImage;
	private ImageButton firstOptionButton, secondOptionButton, thirdOptionButton, fourthOptionButton;
	private TextView questionNumberText, correctScoreText, wrongScoreText, questionText;
	private Random random;
	private Toast toast = null;
	
	/**
	 * correctOption is 1 to 4 for btn0 to btn3, and 0 before a question is laid out. wrongCount
	 * counts wrong taps in the current round; previousWrongCount holds those of all earlier rounds.
	 */
	private int currentQuestion = 0, correctOption = 0, bonusCount = 0, questionNumber = 1, wrongCount = 0, previousWrongCount=0;
	private SharedPreferences preferences;
	
	private MediaPlayer mediaPlayer;
	/**
	 * questionIndices holds 0..n-1 for the n questions. shuffledIndices is replaced by a random
	 * 16-element pick of it, so its starting literal only fixes that length and at least 16
	 * questions are needed. Only its first ten entries are read, one per question number.
	 */
	private int[] questionIndices, shuffledIndices = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
	/**
	 * Row i of imageGroups, wordGroups and questionSoundGroups lists the pictures of group i;
	 * entry i of answerGroups and soundGroups is that group's shape icon and sound.
	 */
	int[][] imageGroups = questionBank.categoryImages;
	String[][] wordGroups = questionBank.categoryLabels;
	int[] answerGroups = questionBank.shapeIcons;
	int[] soundGroups = questionBank.shapeSounds;
	int[][] questionSoundGroups = questionBank.categorySounds;
	
	/**
	 * Copies source into a list, shuffles it and returns its first size items, so no position is
	 * picked twice. A size larger than source.length makes list.get throw. For example {0,1,2,3}
	 * with size 2 might give {3,0}.
	 */
	public static int[] pickRandomSubset(int[] source, int size) {
	    List<Integer> list = new ArrayList<Integer>(source.length);
	    for (int i : source) {
	        list.add(i);
	    }
	    Collections.shuffle(list);
	    int[] ret = new int[size];
	    for (int i = 0; i < size; i++) {
	        ret[i] = list.get(i);
	    }
	    return ret;
	}
	
	/**
	 * The text after the last space is parsed, so "Score: 7" gives 7 and "Score: -2" gives -2. Any
	 * label text not ending in a number makes parseInt throw.
	 */
	private int getScore() {
		String score = correctScoreText.getText().toString();
		int lastIndex = score.lastIndexOf(" ");
		String lastTokens = score.substring(lastIndex + 1);
		return Integer.parseInt(lastTokens);
	}
	
	/**
	 * Plays the shape sound of the current question's group, releasing any earlier player first so
	 * only one plays at a time.
	 */
	private void playSound(){
		releaseMediaPlayer();
		mediaPlayer = MediaPlayer.create(this, soundIds[currentQuestion]);
		mediaPlayer.start(); 
	}
	  
	private void showQuestion() 
	{
		firstOptionButton.setVisibility(View.VISIBLE);
		secondOptionButton.setVisibility(View.VISIBLE);
		thirdOptionButton.setVisibility(View.VISIBLE);
		fourthOptionButton.setVisibility(View.VISIBLE);
		// Cleared before layout; one of the branches below sets it to the button that receives the
		// right answer.
		correctOption = 0;
		int lastQuestion = currentQuestion;
		// questionNumber runs 1..10, so this reads shuffledIndices[0..9]. If that is the question
		// just shown, a random index from 0 to length-2 is used instead.
		currentQuestion = shuffledIndices[questionNumber - 1];
		if(lastQuestion == currentQuestion){
			currentQuestion = random.nextInt(questionImages.length - 1);
		}
		questionImage.setImageResource(questionImages[currentQuestion]);
		int choice = randomOption();
		// Four shape icons are drawn, so answerGroups needs at least four entries. If the right
		// answer was drawn it is swapped into options[0]; otherwise options[0] is overwritten with
		// it. Either way options[0] is the answer and options[1..3] fill the other buttons.
		int[] options = pickRandomSubset(answerGroups, 4);
		boolean containsCorrectItem = false;
		for(int i = 0; i < options.length; i++){
			if(correctResourceIds[currentQuestion] == options[i]){
				int temp = options[0];
				options[0] = correctResourceIds[currentQuestion];
				options[i] = temp;
				containsCorrectItem = true;
			}
		}
		if(!containsCorrectItem){
			options[0] = correctResourceIds[currentQuestion];
		}
		// choice is 1..11 and picks the answer's button: 1-2 give button 1, 4-5 button 2, 7-8
		// button 3, and 3, 6, 9, 10 and 11 fall to the last branch, button 4. The remaining
		// buttons take options[1..3] in order.
		if (choice < 3) 
		{
			firstOptionButton.setImageResource(options[0]);
			correctOption = 1;
			secondOptionButton.setImageResource(options[1]);
			thirdOptionButton.setImageResource(options[2]);
			fourthOptionButton.setImageResource(options[3]);
		} 
		else if (choice > 3 && choice < 6) 
		{
			firstOptionButton.setImageResource(options[1]);
			secondOptionButton.setImageResource(options[0]);
			correctOption = 2;
			thirdOptionButton.setImageResource(options[2]);
			fourthOptionButton.setImageResource(options[3]);
		} 
		else if (choice > 6 && choice < 9) 
		{
			firstOptionButton.setImageResource(options[1]);
			secondOptionButton.setImageResource(options[2]);
			thirdOptionButton.setImageResource(options[0]);
			correctOption = 3;
			fourthOptionButton.setImageResource(options[3]);
		} 
		else 
		{
			firstOptionButton.setImageResource(options[1]);
			secondOptionButton.setImageResource(options[2]);
			thirdOptionButton.setImageResource(options[3]);
			fourthOptionButton.setImageResource(options[0]);
			correctOption = 4;
		}
	}

	/**
	 * nextInt(12) gives 0..11 and 0 becomes 1, so the result is 1..11 with 1 twice as likely as
	 * any other value.
	 */
	private int randomOption() 
	{
		int option = random.nextInt(12);
		return (option == 0) ? option + 1 : option;
	}

	@SuppressLint("SimpleDateFormat")
	private void saveHighScore()
	{
		// Nothing is stored for a score of zero or below.
		int score = getScore();
		if(score <= 0){
			return;
		}
		SharedPreferences.Editor editor = preferences.edit();
		// Stored form is "label - score" entries joined by "|", for example "A - 5|B - 3". Each
		// entry is split on " - ", so a label must not contain that sequence.
		String curDate = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
		
		String savedScores = preferences.getString("highScores", "");
		if(savedScores.length() > 0){
			List<LabeledCount> labeledCounts = new ArrayList<>();
			String[] savedScoresParts = savedScores.split("\\|");
			for(String curScore : savedScoresParts){
				String[] parts = curScore.split(" - ");
				labeledCounts.add(new LabeledCount(parts[0], Integer.parseInt(parts[1])));
			}
			labeledCounts.add(new LabeledCount(curDate, score));
			// Ordered by LabeledCount's own comparison; only the first ten are written back, so a
			// new score that sorts after ten older ones is dropped.
			Collections.sort(labeledCounts);
			StringBuilder sb = new StringBuilder("");
			for(int i = 0; i < labeledCounts.size() && i < 10; i++){
				if(i > 0){
					sb.append("|");
				}
				LabeledCount curCount = labeledCounts.get(i);
				sb.append(curCount.describe());
			}
			editor.putString("highScores", sb.toString());
			editor.commit();
		}else{
			// First score: a single entry with no separator.
			editor.putString("highScores", curDate + " - " + score);
			editor.commit();
		}
	}
	
	/**
	 * Clears the field after stopping and freeing, so a second call does nothing and each later
	 * create starts a fresh player.
	 */
	private void releaseMediaPlayer() {
		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null; 
		}
	}
	
	protected void closeActivity() {
		finish();
	}

	/**
	 * Called after the tenth Next with 10 minus this round's wrong taps; the success string's two
	 * placeholders get that count and the current score.
	 */
	public void showFinalScore(int correctAnswers) 
	{
		int finalScore = getScore();
		final String titleText = getString(R.string.success_title);
		final String messageText = MessageFormat.format(getString(R.string.success), correctAnswers, finalScore);
		showResultDialog(titleText, messageText, R.drawable.win);
	}

	/**
	 * Shows a dialog with the given title and message, and an icon representing
	 * the result.
	 * 
	 * @param titleText
	 *            the text of the title of the dialog
	 * @param messageText
	 *            the text of the message of the dialog
	 * @param iconID
	 *            resource identifier of the desired icon
	 */
	protected void showResultDialog(final String titleText, final String messageText, final int iconID) 
	{
		// create an alert dialog using a builder
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle(titleText);
		// set icon via resource ID
		dialogBuilder.setIcon(iconID);
		// set dialog's message
		dialogBuilder.setMessage(messageText);
		// dialog cannot be cancelled by user
		dialogBuilder.setCancelable(false);
		// add button to reset the quiz
		dialogBuilder.setPositiveButton(getString(R.string.new_game),
				new NewGameClickListener(this));
		// add button to quit
		dialogBuilder.setNegativeButton(getString(R.string.quit),
				new QuitClickListener(this));
		// create the alert dialog
		final AlertDialog dialog = dialogBuilder.create();
		// display the alert dialog
		dialog.show();
	}

	/**
	 * Reset the quiz to allow the user to answer all questions again.
	 */
	protected void resetGame() 
	{
		// The score label is left alone, so the score carries into the new round; only the
		// question number and this round's wrong count restart.
		questionNumber = 1;
		// The wrong count shown on screen is this round's taps plus those of all earlier rounds.
		previousWrongCount += wrongCount;
		wrongCount = 0;
		for(int i = 0; i < questionImages.length; i++){
			questionIndices[i] = i;
		}
		// Same reshuffle as in onCreate: a fresh random pick of 16 indices, of which the new round
		// uses the first ten.
		shuffledIndices = pickRandomSubset(questionIndices, shuffledIndices.length);
		questionNumberText.setText("Q." + questionNumber);
		showQuestion();
		nextButton.setVisibility(ImageView.INVISIBLE);
		responseIcon0.setVisibility(ImageView.INVISIBLE);
		responseIcon1.setVisibility(ImageView.INVISIBLE);
		responseIcon2.setVisibility(ImageView.INVISIBLE);
		responseIcon3.setVisibility(ImageView.INVISIBLE);
		checkIcon.setVisibility(ImageView.INVISIBLE);
	}

	@Override
	public void onClick(View v) 
	{
		// Set only by Next while questions remain; the new question is laid out after the
		// branches.
		boolean showNextQuestion = false;
		// Next shows only once the right answer is tapped; until it is taken, no answer counts again.
		if (v.getId() != R.id.next && nextButton.getVisibility() == ImageView.VISIBLE)
		{
			return;
		}
		if (v.getId() == R.id.next) 
		{
			// questionNumber exceeds 10 only on the Next after the tenth question, which opens the
			// result dialog instead of laying out an eleventh.
			questionNumber++;
			if (questionNumber > 10)
			{
				showFinalScore(10 - wrongCount); 
			}
			else
			{
				showNextQuestion = true;
			}
		}
		else if (v.getId() == R.id.btn0) 
		{
			// All four option branches work alike. A right tap adds a point, ticks the button,
			// shows Next and hides the other choices. A wrong tap subtracts a point, counts a
			// wrong, marks a cross and plays the game-over sound, leaving Next hidden so the
			// player can tap again; each repeated wrong tap costs another point.
			nextButton.setVisibility(ImageView.INVISIBLE);
			checkIcon.setVisibility(ImageView.VISIBLE);
			int score = getScore();
			if (correctOption == 1) 
			{ 
				correctScoreText.setText("Score: " + ++score);
				checkIcon.setImageResource(R.drawable.icon_correct);
				responseIcon0.setImageResource(R.drawable.icon_tick);
				responseIcon0.setVisibility(ImageView.VISIBLE);
				nextButton.setVisibility(ImageView.VISIBLE);
				playSound();
				secondOptionButton.setVisibility(ImageView.INVISIBLE);
				thirdOptionButton.setVisibility(ImageView.INVISIBLE);
				fourthOptionButton.setVisibility(ImageView.INVISIBLE);
				responseIcon1.setVisibility(ImageView.INVISIBLE);
				responseIcon2.setVisibility(ImageView.INVISIBLE);
				responseIcon3.setVisibility(ImageView.INVISIBLE);
			} 
			else 
			{
				wrongCount++;
				wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));
				correctScoreText.setText("Score: " + (--score));
				checkIcon.setImageResource(R.drawable.icon_wrong);
				responseIcon0.setImageResource(R.drawable.icon_cross);
				responseIcon0.setVisibility(ImageView.VISIBLE);
				releaseMediaPlayer();
				// The old player is released and a new one created on every wrong tap, so the
				// sound restarts rather than overlapping.
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mediaPlayer.start();
			}
		} 
		else if (v.getId() == R.id.btn1) 
		{
			nextButton.setVisibility(ImageView.INVISIBLE);
			checkIcon.setVisibility(ImageView.VISIBLE);
			int score = getScore();
			if (correctOption == 2) 
			{ 
				correctScoreText.setText("Score: " + ++score);
				checkIcon.setImageResource(R.drawable.icon_correct);
				responseIcon1.setImageResource(R.drawable.icon_tick);
				responseIcon1.setVisibility(ImageView.VISIBLE);
				nextButton.setVisibility(ImageView.VISIBLE);
				playSound();
				firstOptionButton.setVisibility(ImageView.INVISIBLE);
				thirdOptionButton.setVisibility(ImageView.INVISIBLE);
				fourthOptionButton.setVisibility(ImageView.INVISIBLE);
				responseIcon0.setVisibility(ImageView.INVISIBLE);
				responseIcon2.setVisibility(ImageView.INVISIBLE);
				responseIcon3.setVisibility(ImageView.INVISIBLE);
			} 
			else 
			{
				wrongCount++;
				wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));
				correctScoreText.setText("Score: " + (--score));
				checkIcon.setImageResource(R.drawable.icon_wrong);
				responseIcon1.setImageResource(R.drawable.icon_cross);
				responseIcon1.setVisibility(ImageView.VISIBLE);
				releaseMediaPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over); 
				mediaPlayer.start();
			}
		} 
		else if (v.getId() == R.id.btn2) 
		{
			nextButton.setVisibility(ImageView.INVISIBLE);
			checkIcon.setVisibility(ImageView.VISIBLE);
			int score = getScore();
			if (correctOption == 3) 
			{ 
				correctScoreText.setText("Score: " + ++score);
				checkIcon.setImageResource(R.drawable.icon_correct);
				responseIcon2.setImageResource(R.drawable.icon_tick);
				responseIcon2.setVisibility(ImageView.VISIBLE);
				nextButton.setVisibility(ImageView.VISIBLE);
				playSound();
				firstOptionButton.setVisibility(ImageView.INVISIBLE);
				secondOptionButton.setVisibility(ImageView.INVISIBLE);
				fourthOptionButton.setVisibility(ImageView.INVISIBLE);
				responseIcon0.setVisibility(ImageView.INVISIBLE);
				responseIcon1.setVisibility(ImageView.INVISIBLE);
				responseIcon3.setVisibility(ImageView.INVISIBLE);
			} 
			else 
			{
				correctScoreText.setText("Score: " + (--score));
				wrongCount++;
				wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));
				checkIcon.setImageResource(R.drawable.icon_wrong);
				responseIcon2.setImageResource(R.drawable.icon_cross);
				responseIcon2.setVisibility(ImageView.VISIBLE);
				releaseMediaPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mediaPlayer.start();
			}
		} 
		else if (v.getId() == R.id.btn3) 
		{
			nextButton.setVisibility(ImageView.INVISIBLE);
			checkIcon.setVisibility(ImageView.VISIBLE);
			int score = getScore();
			if (correctOption == 4) 
			{ 
				correctScoreText.setText("Score: " + ++score);
				checkIcon.setImageResource(R.drawable.icon_correct);
				responseIcon3.setImageResource(R.drawable.icon_tick);
				responseIcon3.setVisibility(ImageView.VISIBLE);
				nextButton.setVisibility(ImageView.VISIBLE);
				playSound();
				firstOptionButton.setVisibility(ImageView.INVISIBLE);
				secondOptionButton.setVisibility(ImageView.INVISIBLE);
				thirdOptionButton.setVisibility(ImageView.INVISIBLE);
				responseIcon0.setVisibility(ImageView.INVISIBLE);
				responseIcon1.setVisibility(ImageView.INVISIBLE);
				responseIcon2.setVisibility(ImageView.INVISIBLE);
			} 
			else 
			{
				wrongCount++;
				wrongScoreText.setText("Wrong: " + (previousWrongCount + wrongCount));
				correctScoreText.setText("Score: " + (--score));
				checkIcon.setImageResource(R.drawable.icon_wrong);
				responseIcon3.setImageResource(R.drawable.icon_cross);
				responseIcon3.setVisibility(ImageView.VISIBLE);
				releaseMediaPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over); 
				mediaPlayer.start();
			}
		}
		// Clears the previous question's marks and hides Next, so taps on the new options are
		// scored again.
		if(showNextQuestion){
			questionNumberText.setText("Q." + questionNumber);
			showQuestion();
			nextButton.setVisibility(ImageView.INVISIBLE);
			responseIcon0.setVisibility(ImageView.INVISIBLE);
			responseIcon1.setVisibility(ImageView.INVISIBLE);
			responseIcon2.setVisibility(ImageView.INVISIBLE);
			responseIcon3.setVisibility(ImageView.INVISIBLE);
			checkIcon.setVisibility(ImageView.INVISIBLE);
		}
	}

	/** Called when the activity is first created. */
	@Override
	@SuppressLint("ShowToast")
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_pict_from_word);
		
		// High scores live in their own private preferences file under the key highScores.
		preferences = getSharedPreferences("FindShapeForPicFile",  Context.MODE_PRIVATE);
		
		AdView adView = findViewById(R.id.adView);
        adView.a(new d_2().a(true).a());
		
		// Counts one question per word in each group. Each imageGroups and questionSoundGroups row
		// must be at least as long as the matching wordGroups row, and answerGroups and soundGroups
		// need one entry per group.
		int totalQuestionCount = 0;
		for(int i = 0; i < imageGroups.length; i++){
			for(int j = 0; j < wordGroups[i].length; j++){
				totalQuestionCount++;
			}
		}
		questionImages = new int[totalQuestionCount];
		questionNames = new String[totalQuestionCount];
		correctResourceIds = new int[totalQuestionCount];
		soundIds = new int[totalQuestionCount];
		questionSoundIds = new int[totalQuestionCount];
		
		// Flattens in row order, so group 0's questions come first. With rows of 3 and 2 words,
		// indices 0-2 belong to group 0 and 3-4 to group 1, and both of the last two get
		// answerGroups[1].
		int count = 0;
		for(int i = 0; i < wordGroups.length; i++){
			for(int j = 0; j < wordGroups[i].length; j++){
				questionImages[count] = imageGroups[i][j];
				questionNames[count] = wordGroups[i][j];
				correctResourceIds[count] = answerGroups[i];
				soundIds[count] = soundGroups[i];
				questionSoundIds[count] = questionSoundGroups[i][j];
				count++;
			}
		}

		questionIndices = new int[questionImages.length];
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		for(int i = 0; i < questionImages.length; i++){
			questionIndices[i] = i;
		}
		shuffledIndices = pickRandomSubset(questionIndices, shuffledIndices.length);
		
		questionImage = findViewById(R.id.ChangeWord);
		questionNumberText = findViewById(R.id.QuestionNo);
		questionText = findViewById(R.id.QuestionText);
		correctScoreText = findViewById(R.id.correct_score);
		wrongScoreText = findViewById(R.id.wrong_score);
		responseIcon0 = findViewById(R.id.response0);
		responseIcon1 = findViewById(R.id.response1);
		responseIcon2 = findViewById(R.id.response2);
		responseIcon3 = findViewById(R.id.response3);
		firstOptionButton = findViewById(R.id.btn0);
		secondOptionButton = findViewById(R.id.btn1);
		thirdOptionButton = findViewById(R.id.btn2);
		fourthOptionButton = findViewById(R.id.btn3);
		checkIcon = findViewById(R.id.check);
		nextButton = findViewById(R.id.next);
	
		firstOptionButton.setOnClickListener(this);
		secondOptionButton.setOnClickListener(this);
		thirdOptionButton.setOnClickListener(this);
		fourthOptionButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
		questionText.setText("Find shape for picture?");

		// Only the score survives recreation; the quiz restarts at question 1 with a new shuffle.
		if (savedInstanceState != null)
		{
			int savedScore = savedInstanceState.getInt("score");
			correctScoreText.setText("Score: " + savedScore);
		}
		// random must exist before showQuestion, which draws from it in randomOption and in the
		// repeat check.
		random = new Random();
		showQuestion();
		nextButton.setVisibility(ImageView.INVISIBLE);
		responseIcon0.setVisibility(ImageView.INVISIBLE);
		responseIcon1.setVisibility(ImageView.INVISIBLE);
		responseIcon2.setVisibility(ImageView.INVISIBLE);
		responseIcon3.setVisibility(ImageView.INVISIBLE);
		checkIcon.setVisibility(ImageView.INVISIBLE);
	}
	
	@Override
    protected void onDestroy() 
	{
        // Toast still visible when activity is destroyed
        toast.cancel();
        releaseMediaPlayer();
        // Store the current score among the high scores, once: a rotation carries it over in the
        // saved state.
        if (!isChangingConfigurations()) {
            saveHighScore();
        }
        super.onDestroy();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) 
    {
    	// Saved under the key onCreate reads back; the score has no field of its own and is taken
    	// from the label text.
    	outState.putInt("score", getScore());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() 
    {
        super.onStop();
        toast.cancel();
    }
}
