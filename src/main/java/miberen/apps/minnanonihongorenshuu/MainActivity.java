/*
 * An activity that plays the audio clip of each sentence in a chosen lesson and shows the matching
 * image. Two spinners pick the lesson (spinBai) and the sentence (spinCau). BaiKaiwa loads that
 * lesson's parallel arrays of audio and image resource ids and rebuilds the sentence spinner. The
 * listeners share the state value _EIsPlay and the flags isPlayButton, isAllPlay and
 * isReleasePlay, which decide what a play tap does. PlayMusic starts a player, and a
 * Handler-posted runnable refreshes the seekbar and time text every second; on completion,
 * auto-play moves on to the next sentence and crosses into the next lesson.
 */
package miberen.apps.minnanonihongorenshuu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	// Get Element
	Button btNextCd;
	/**
	 * spinBai items are lesson numbers read back by SoBaiHienTai; spinCau items are the labels
	 * "1".."n" built by CreateAdapterSpinnerCau.
	 */
	Spinner spinBai, spinCau;
	Button btPlay, btPrevious, btNext, btAutoPlay, btRateApp;
	TextView tvFullTime, tvPlayTime;
	SeekBar seekbar;
	ImageView ivShowText;
	ScrollView svShowText;

	/**
	 * Playback states: isNew means a new player must be created; isNext and isPrevious are set
	 * while skipping so the spinner listeners know a selection came from a skip; isStop and
	 * isPauseing record a selection change made while playing or while not playing.
	 */
	enum EIsPlay {
		isNew, isPlay, isPause, isNext, isPrevious, isStop, isPauseing
	}

	public EIsPlay _EIsPlay;

	/**
	 * When true, a finished clip moves straight on to the next sentence; btAutoPlay toggles it.
	 */
	boolean isAllPlay = true;
	Context mContext;
	Handler mHandler;
	MediaPlayer mediaPlayer;
	Utilities utils;
	/**
	 * Read by the seekbar listener: when set, a user seek also restarts the player.
	 */
	boolean isReleasePlay = false;
	/**
	 * Tracks whether the play button shows the pause icon; a tap toggles it, the skip buttons
	 * force it true, and a completion without auto-play flips it back.
	 */
	boolean isPlayButton = false;
	// Get Data
	DataMusic dm;
	DataImage di;
	// Current
	int[] currentCau;
	int[] currentImage;
	int currentBai;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, otherwise the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Init must run first because the listeners registered next use the views it looks up.
		Init();
		OnListenner();

		ads = new GoogleAds(this, mContext, R.id.adsBanner);
	}

	GoogleAds ads;

	private void OnListenner() {
		// A lesson selection that comes from a skip while playing only marks isPlay, because
		// CauTiepTheo or CauTruoc have already reloaded the lesson. Any other selection reloads
		// through BaiKaiwa and sets isStop or isPauseing, so that the next play tap replaces the
		// player. Exceptions from the player here are ignored.
		spinBai
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int pos, long id) {
						if (mediaPlayer != null) {
							try {

								if (mediaPlayer.isPlaying()) {
									if (_EIsPlay == EIsPlay.isNext
											|| _EIsPlay == EIsPlay.isPrevious)
										_EIsPlay = EIsPlay.isPlay;
									else {
										_EIsPlay = EIsPlay.isStop;
										BaiKaiwa();
									}
								} else {
									_EIsPlay = EIsPlay.isPauseing;
									BaiKaiwa();
								}
							} catch (Exception e) {
							}
						} else {
							// With no player, selections that come from a skip return early and so
							// skip the ad counter; the first selection at startup reaches BaiKaiwa
							// and loads the arrays.
							if (_EIsPlay == EIsPlay.isNext
									|| _EIsPlay == EIsPlay.isPrevious)
								return;
							BaiKaiwa();
						}

						ShowQuangCaoTrungGian();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// A sentence selection loads nothing; it only sets the state so that the next play tap
		// acts on the new sentence, and it leaves the state alone when no player exists.
		spinCau.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
					int pos, long id) {

				if (mediaPlayer != null) {
					if (mediaPlayer.isPlaying()) {
						if (_EIsPlay == EIsPlay.isNext
								|| _EIsPlay == EIsPlay.isPrevious)
							_EIsPlay = EIsPlay.isPlay;
						else {
							_EIsPlay = EIsPlay.isStop;
						}
					} else
						_EIsPlay = EIsPlay.isPauseing;
				}

				ShowQuangCaoTrungGian();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		btPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set Buton
				isPlayButton = !isPlayButton;
				// Next and Previous are hidden by Init until the first play tap.
				btNext.setVisibility(View.VISIBLE);
				btPrevious.setVisibility(View.VISIBLE);
				if (isPlayButton) {
					btPlay.setBackgroundResource(R.drawable.btpause);
				} else {
					btPlay.setBackgroundResource(R.drawable.btplay);
				}

				// Event Button
				switch (_EIsPlay) {
				// A player that a tap on the text or a skip at either end left behind is released
				// first.
				case isNew:
					CheckPlayingMusic();
					mediaPlayer = MediaPlayer.create(mContext,
							currentCau[SoCauHienTaiCuaBaiDo()]);
					_EIsPlay = EIsPlay.isPlay;
					PlayMusic();
					break;
				// Pausing also removes the updater so that the seekbar and time text stop moving.
				case isPlay:
					mediaPlayer.pause();
					mHandler.removeCallbacks(mUpdateTimeTask);
					_EIsPlay = EIsPlay.isPause;
					break;
				case isPause:
					mediaPlayer.start();
					mHandler.postDelayed(mUpdateTimeTask, 1000);
					_EIsPlay = EIsPlay.isPlay;
					break;
				// After a skip, the new clip is playing, so this tap pauses it just as in isPlay.
				case isNext:
					mediaPlayer.pause();
					mHandler.removeCallbacks(mUpdateTimeTask);
					_EIsPlay = EIsPlay.isPause;
					break;
				case isPrevious:
					mediaPlayer.pause();
					mHandler.removeCallbacks(mUpdateTimeTask);
					_EIsPlay = EIsPlay.isPause;
					break;
				// This tap only stops and frees the player; the state goes back to isNew, so the
				// following tap creates a player for the current sentence.
				case isStop:
					mediaPlayer.stop();
					mHandler.removeCallbacks(mUpdateTimeTask);
					mediaPlayer.release();
					_EIsPlay = EIsPlay.isNew;
					mediaPlayer = null;
					seekbar.setProgress(0);
					break;
				// CheckPlayingMusic releases the old player; a new one is then created for the
				// selected sentence.
				case isPauseing:
					CheckPlayingMusic();
					mediaPlayer = MediaPlayer.create(mContext,
							currentCau[SoCauHienTaiCuaBaiDo()]);
					_EIsPlay = EIsPlay.isPlay;
					PlayMusic();
					break;
				default:
					mediaPlayer = MediaPlayer.create(mContext,
							currentCau[SoCauHienTaiCuaBaiDo()]);
					_EIsPlay = EIsPlay.isPlay;
					PlayMusic();
					break;
				}
			}
		});

		// Next button
		btNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A skip starts playback, so the flag must match the pause icon that the skip
				// sets.
				if (!isPlayButton)
					isPlayButton = !isPlayButton;
				PlayNext();
			}
		});

		btPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isPlayButton)
					isPlayButton = !isPlayButton;
				// Set Button
				btPlay.setBackgroundResource(R.drawable.btpause);
				// Set before CauTruoc so that the spinner callbacks triggered by its setSelection
				// calls see a skip.
				_EIsPlay = EIsPlay.isPrevious;
				// Set _EisPlay
				if (CauTruoc() == false) {
					if (mediaPlayer != null) {
						if (mediaPlayer.isPlaying()) {
							_EIsPlay = EIsPlay.isPlay;
						} else {
							_EIsPlay = EIsPlay.isNew;
						}
					} else
						_EIsPlay = EIsPlay.isNew;
				} else {
					// setSelection has already updated the spinner, so SoCauHienTaiCuaBaiDo reads
					// back the new index for the new player.
					CheckPlayingMusic();
					tvPlayTime.setText("00:00");
					mediaPlayer = MediaPlayer.create(mContext,
							currentCau[SoCauHienTaiCuaBaiDo()]);
					PlayMusic();
				}
			}
		});

		// Auto Play
		btAutoPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isAllPlay = !isAllPlay;
				// Set Backgroud button
				if (isAllPlay)
					btAutoPlay.setBackgroundResource(R.drawable.checkbox_press);
				else
					btAutoPlay.setBackgroundResource(R.drawable.checkbox);
			}
		});

		// Set Seekbar
		seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if (mediaPlayer == null)
					return;
				if (fromUser) {
					// Progress is in seconds because SetSeekBar sets the maximum to the duration
					// divided by 1000; for example, progress 65 seeks to 65000 ms and shows
					// "01:05".
					mediaPlayer.seekTo(progress * 1000);
					tvPlayTime.setText(ShowTime(progress));
					if (isReleasePlay)
						mediaPlayer.start();
				}
			}
		});

		// RateAPP
		btRateApp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Opens this package's store page through an ACTION_VIEW intent.
				final String appPackageName = "miberen.apps.minnanonihongorenshuu";
				Intent browserIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="
								+ appPackageName));
				startActivity(browserIntent);
			}
		});
		
		// Next App CD
		btNextCd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				utils.openApp(mContext, "miberen.apps.minnanonihongocd");
			}
		});
	}

	/**
	 * Counts spinner selections; together with the method below it shows a full-screen ad on every
	 * seventh call, so calls 1 to 6 do nothing and the 7th shows the ad and resets the count to 0.
	 */
	private int countAds = 0;

	private void ShowQuangCaoTrungGian() {
		countAds++;
		if (countAds >= 7) {
			ads.fullBanner(mContext);
			countAds = 0;
		}
	}

	/**
	 * Creates the handler and data holders and looks up the views. It leaves the state at isNew
	 * and disables the seekbar until a clip starts.
	 */
	private void Init() {
		mContext = this;
		mHandler = new Handler();
		utils = new Utilities();
		dm = new DataMusic();
		di = new DataImage();

		// Get UI
		spinBai = findViewById(R.id.spinBai);
		spinCau = findViewById(R.id.spinCau);
		btPlay = findViewById(R.id.btPlayPause);
		btPrevious = findViewById(R.id.btPrevious);
		btPrevious.setVisibility(View.GONE);
		btNext = findViewById(R.id.btNext);
		btNext.setVisibility(View.GONE);
		btAutoPlay = findViewById(R.id.btPlayAll);
		btRateApp = findViewById(R.id.btRateApp);
		seekbar = findViewById(R.id.seekBar);

		tvFullTime = findViewById(R.id.tvFullTime);
		tvPlayTime = findViewById(R.id.tvTimeRunPlay);

		_EIsPlay = EIsPlay.isNew;
		isAllPlay = true;
		seekbar.setEnabled(false);

		btNextCd = findViewById(R.id.btNextCd);
		
		// Set View
		ivShowText = findViewById(R.id.ivShowText);
		svShowText= findViewById(R.id.svShowText);
	}

	/**
	 * Registered by PlayMusic for each new player. The auto-play branch frees the player, stops
	 * the updater and calls PlayNext. The other branch puts the controls back to their idle look:
	 * play icon, seekbar at zero and disabled.
	 */
	private class musicCompletionListener implements MediaPlayer.OnCompletionListener {
		@Override
		public void onCompletion(MediaPlayer _mediaPlayer) {
			// On the auto-play path this flag is flipped twice, and PlayMusic clears it if a next
			// sentence starts; otherwise it is flipped once.
			isReleasePlay = !isReleasePlay;
			if (isAllPlay) {
				// Release Mediaplayer
				mediaPlayer.release();
				mediaPlayer = null;
				_EIsPlay = EIsPlay.isNew;
				mHandler.removeCallbacks(mUpdateTimeTask);
				isReleasePlay = !isReleasePlay;
				// Next Play
				PlayNext();
				return;
			} else {
				// Release Mediaplayer
				mediaPlayer.release();
				mediaPlayer = null;
				btPlay.setBackgroundResource(R.drawable.btplay);
				seekbar.setProgress(0);
				mHandler.removeCallbacks(mUpdateTimeTask);
				seekbar.setEnabled(false);
				_EIsPlay = EIsPlay.isNew;
				isPlayButton = !isPlayButton;
			}
		}
	}

	// Play the next sentence
	private void PlayNext() {
		// Set Button
		btPlay.setBackgroundResource(R.drawable.btpause);
		// Set before CauTiepTheo for the same reason as in the Previous handler: the spinner
		// callbacks must see a skip.
		_EIsPlay = EIsPlay.isNext;
		// Set _EisPlay
		if (CauTiepTheo() == false) {
			if (mediaPlayer != null) {
				if (mediaPlayer.isPlaying()) {
					_EIsPlay = EIsPlay.isPlay;
				} else {
					_EIsPlay = EIsPlay.isNew;
				}
			} else
				_EIsPlay = EIsPlay.isNew;
		} else {
			// Frees the old player and plays the sentence that CauTiepTheo has just selected.
			CheckPlayingMusic();
			tvPlayTime.setText("00:00");
			mediaPlayer = MediaPlayer.create(mContext,
					currentCau[SoCauHienTaiCuaBaiDo()]);
			PlayMusic();
		}
	}

	/**
	 * Reloads the lesson currently selected in spinBai and resets the sentence spinner to its
	 * first item.
	 */
	private void CreateSpinCau() {
		BaiKaiwa();
	}

	// Load audio and images of the selected lesson
	private int BaiKaiwa() {

		this.currentBai = SoBaiHienTai();

		switch (currentBai) {
		case 1:
			this.currentCau = dm.bai1;
			this.currentImage = di.bai1;
			CreateAdapterSpinnerCau();
			break;
		case 2:
			this.currentCau = dm.bai2;
			this.currentImage = di.bai2;
			CreateAdapterSpinnerCau();
			break;
		case 3:
			this.currentCau = dm.bai3;
			this.currentImage = di.bai3;
			CreateAdapterSpinnerCau();
			break;
		case 4:
			this.currentCau = dm.bai4;
			this.currentImage = di.bai4;
			CreateAdapterSpinnerCau();
			break;
		case 5:
			this.currentCau = dm.bai5;
			this.currentImage = di.bai5;
			CreateAdapterSpinnerCau();
			break;
		case 6:
			this.currentCau = dm.bai6;
			this.currentImage = di.bai6;
			CreateAdapterSpinnerCau();
			break;
		case 7:
			this.currentCau = dm.bai7;
			this.currentImage = di.bai7;
			CreateAdapterSpinnerCau();
			break;
		case 8:
			this.currentCau = dm.bai8;
			this.currentImage = di.bai8;
			CreateAdapterSpinnerCau();
			break;
		case 9:
			this.currentCau = dm.bai9;
			this.currentImage = di.bai9;
			CreateAdapterSpinnerCau();
			break;
		case 10:
			this.currentCau = dm.bai10;
			this.currentImage = di.bai10;
			CreateAdapterSpinnerCau();
			break;
		case 11:
			this.currentCau = dm.bai11;
			this.currentImage = di.bai11;
			CreateAdapterSpinnerCau();
			break;
		case 12:
			this.currentCau = dm.bai12;
			this.currentImage = di.bai12;
			CreateAdapterSpinnerCau();
			break;
		case 13:
			this.currentCau = dm.bai13;
			this.currentImage = di.bai13;
			CreateAdapterSpinnerCau();
			break;
		case 14:
			this.currentCau = dm.bai14;
			this.currentImage = di.bai14;
			CreateAdapterSpinnerCau();
			break;
		case 15:
			this.currentCau = dm.bai15;
			this.currentImage = di.bai15;
			CreateAdapterSpinnerCau();
			break;
		case 16:
			this.currentCau = dm.bai16;
			this.currentImage = di.bai16;
			CreateAdapterSpinnerCau();
			break;
		case 17:
			this.currentCau = dm.bai17;
			this.currentImage = di.bai17;
			CreateAdapterSpinnerCau();
			break;
		case 18:
			this.currentCau = dm.bai18;
			this.currentImage = di.bai18;
			CreateAdapterSpinnerCau();
			break;
		case 19:
			this.currentCau = dm.bai19;
			this.currentImage = di.bai19;
			CreateAdapterSpinnerCau();
			break;
		case 20:
			this.currentCau = dm.bai20;
			this.currentImage = di.bai20;
			CreateAdapterSpinnerCau();
			break;
		case 21:
			this.currentCau = dm.bai21;
			this.currentImage = di.bai21;
			CreateAdapterSpinnerCau();
			break;
		case 22:
			this.currentCau = dm.bai22;
			this.currentImage = di.bai22;
			CreateAdapterSpinnerCau();
			break;
		case 23:
			this.currentCau = dm.bai23;
			this.currentImage = di.bai23;
			CreateAdapterSpinnerCau();
			break;
		case 24:
			this.currentCau = dm.bai24;
			this.currentImage = di.bai24;
			CreateAdapterSpinnerCau();
			break;
		case 25:
			this.currentCau = dm.bai25;
			this.currentImage = di.bai25;
			CreateAdapterSpinnerCau();
			break;
		case 26:
			this.currentCau = dm.bai26;
			this.currentImage = di.bai26;
			CreateAdapterSpinnerCau();
			break;
		case 27:
			this.currentCau = dm.bai27;
			this.currentImage = di.bai27;
			CreateAdapterSpinnerCau();
			break;
		case 28:
			this.currentCau = dm.bai28;
			this.currentImage = di.bai28;
			CreateAdapterSpinnerCau();
			break;
		case 29:
			this.currentCau = dm.bai29;
			this.currentImage = di.bai29;
			CreateAdapterSpinnerCau();
			break;
		case 30:
			this.currentCau = dm.bai30;
			this.currentImage = di.bai30;
			CreateAdapterSpinnerCau();
			break;
		case 31:
			this.currentCau = dm.bai31;
			this.currentImage = di.bai31;
			CreateAdapterSpinnerCau();
			break;
		case 32:
			this.currentCau = dm.bai32;
			this.currentImage = di.bai32;
			CreateAdapterSpinnerCau();
			break;
		case 33:
			this.currentCau = dm.bai33;
			this.currentImage = di.bai33;
			CreateAdapterSpinnerCau();
			break;
		case 34:
			this.currentCau = dm.bai34;
			this.currentImage = di.bai34;
			CreateAdapterSpinnerCau();
			break;
		case 35:
			this.currentCau = dm.bai35;
			this.currentImage = di.bai35;
			CreateAdapterSpinnerCau();
			break;
		case 36:
			this.currentCau = dm.bai36;
			this.currentImage = di.bai36;
			CreateAdapterSpinnerCau();
			break;
		case 37:
			this.currentCau = dm.bai37;
			this.currentImage = di.bai37;
			CreateAdapterSpinnerCau();
			break;
		case 38:
			this.currentCau = dm.bai38;
			this.currentImage = di.bai38;
			CreateAdapterSpinnerCau();
			break;
		case 39:
			this.currentCau = dm.bai39;
			this.currentImage = di.bai39;
			CreateAdapterSpinnerCau();
			break;
		case 40:
			this.currentCau = dm.bai40;
			this.currentImage = di.bai40;
			CreateAdapterSpinnerCau();
			break;
		case 41:
			this.currentCau = dm.bai41;
			this.currentImage = di.bai41;
			CreateAdapterSpinnerCau();
			break;
		case 42:
			this.currentCau = dm.bai42;
			this.currentImage = di.bai42;
			CreateAdapterSpinnerCau();
			break;
		case 43:
			this.currentCau = dm.bai43;
			this.currentImage = di.bai43;
			CreateAdapterSpinnerCau();
			break;
		case 44:
			this.currentCau = dm.bai44;
			this.currentImage = di.bai44;
			CreateAdapterSpinnerCau();
			break;
		case 45:
			this.currentCau = dm.bai45;
			this.currentImage = di.bai45;
			CreateAdapterSpinnerCau();
			break;
		case 46:
			this.currentCau = dm.bai46;
			this.currentImage = di.bai46;
			CreateAdapterSpinnerCau();
			break;
		case 47:
			this.currentCau = dm.bai47;
			this.currentImage = di.bai47;
			CreateAdapterSpinnerCau();
			break;
		case 48:
			this.currentCau = dm.bai48;
			this.currentImage = di.bai48;
			CreateAdapterSpinnerCau();
			break;
		case 49:
			this.currentCau = dm.bai49;
			this.currentImage = di.bai49;
			CreateAdapterSpinnerCau();
			break;
		case 50:
			this.currentCau = dm.bai50;
			this.currentImage = di.bai50;
			CreateAdapterSpinnerCau();
			break;
		default:
			this.currentCau = dm.bai1;
			this.currentImage = di.bai1;
			CreateAdapterSpinnerCau();
		}

		return dm.bai1[0];
	}

	/**
	 * Builds one label per clip, for example "1".."12" for a 12-clip lesson. Setting a new adapter
	 * moves the selection back to the first item.
	 */
	private void CreateAdapterSpinnerCau() {
		List<String> list = new ArrayList<String>();
		for (int i = 0; i < currentCau.length; i++) {
			list.add("" + (i + 1));
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinCau.setAdapter(dataAdapter);
	}

	// So Bai Hien Tai
	private int SoBaiHienTai() {
		// The selected label must parse as a whole number, or Integer.valueOf throws
		// NumberFormatException.
		String keyString = String.valueOf(spinBai.getSelectedItem());
		Log.v("MINNANO", keyString);
		return Integer.valueOf(keyString);
	}

	// So Cau Hien Tai cua bai do
	private int SoCauHienTaiCuaBaiDo() {
		String keyString = String.valueOf(spinCau.getSelectedItem());
		// Converts the 1-based label to an array index: label "3" gives index 2.
		return Integer.valueOf(keyString) - 1;
	}

	// Start Music
	private void PlayMusic() {
		// Expects mediaPlayer to be a freshly created player for the selected sentence; the image
		// is taken from the same index of currentImage.
		ivShowText.setBackgroundResource(currentImage[SoCauHienTaiCuaBaiDo()]);
		// A completion before this track no longer restarts playback on a seek.
		isReleasePlay = false;
		mediaPlayer.start();
		SetSeekBar();
		// The first refresh runs one second after start, and mUpdateTimeTask then reposts itself.
		mHandler.postDelayed(mUpdateTimeTask, 1000);
		mediaPlayer.setOnCompletionListener(new musicCompletionListener());
	}

	// Check Playing Music: stops a playing player and releases any, paused ones too
	private boolean CheckPlayingMusic() {
		boolean isPlay = false;
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				isPlay = true;
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		return isPlay;
	}

	// Set Cau tiep theo
	private boolean CauTiepTheo() {
		// Within a lesson it selects the next index. At the last sentence it selects spinner
		// position currentBai, which, with lesson n at position n - 1, is the next lesson (lesson
		// 4 leads to position 4, lesson 5). CreateSpinCau then reloads the arrays and starts at
		// its first sentence.
		int cauln = SoCauHienTaiCuaBaiDo() + 1;
		if (cauln < currentCau.length) {
			spinCau.setSelection(cauln);
			return true;
		} else {
			// Advancing stops at the last lesson of the list: at its last sentence this returns
			// false and nothing changes.
			if (currentBai >= spinBai.getCount())
				return false;
			// Current Bai + 1
			spinBai.setSelection(this.currentBai);
			CreateSpinCau();
			return true;
		}
	}

	// Set Cau Truoc
	private boolean CauTruoc() {
		// Within a lesson it selects the previous index. At the first sentence it moves to the
		// previous lesson (lesson 5 leads to position 3, lesson 4) and selects that lesson's last
		// sentence. It returns false only at the first sentence of lesson 1.
		int cauln = SoCauHienTaiCuaBaiDo() - 1;
		if (cauln < 0) {
			if (currentBai - 1 <= 0)
				return false;
			spinBai.setSelection(this.currentBai - 2); // bai = vi tri trong
														// spinner + 1; neu lui
														// toi bai truoc thi them 1 vi vay 2
			CreateSpinCau();

			// This must follow CreateSpinCau, because the new adapter resets the selection and
			// currentCau now holds the previous lesson's clips; with 10 clips, index 9 is
			// selected.
			spinCau.setSelection(currentCau.length - 1);
			return true;
		} else {
			spinCau.setSelection(cauln);
			return true;
		}
	}

	// Thread Runable
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			if (mediaPlayer != null) {
				try {
					// Set Book Mark Time
					long bookMarkTime = mediaPlayer.getCurrentPosition() / 1000;
					seekbar.setProgress((int) bookMarkTime);
					tvPlayTime.setText(ShowTime((int) bookMarkTime));
					// Log
					Log.v("Dev", ""
							+ mediaPlayer.getCurrentPosition()
							+ ":"
							+ utils.milliSecondsToTimer(mediaPlayer
									.getCurrentPosition()));
					// Running this thread after 1 second
					mHandler.postDelayed(mUpdateTimeTask, 1000);
				} catch (Exception e) {
					mediaPlayer = null;
					mHandler.removeCallbacks(mUpdateTimeTask);
				}
			} else {
				Toast.makeText(mContext, "nullllll", Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Formats seconds as mm:ss with at least two minute digits: 9 gives "00:09", 65 gives "01:05",
	 * 725 gives "12:05".
	 */
	private String ShowTime(int time) {
		// Show 0:50
		int phut = time / 60;
		int giay = time % 60;

		Log.v("TIME", giay + "" + phut);
		String s = "";

		if (phut <= 0) {
			if (giay < 10)
				s = "00:0" + giay;
			else
				s = "00:" + giay;
		} else {
			if (phut < 10) {
				if (giay < 10)
					s = "0" + phut + ":0" + giay;
				else
					s = "0" + phut + ":" + giay;
			} else {
				if (giay < 10)
					s = phut + ":0" + giay;
				else
					s = phut + ":" + giay;
			}
		}
		return s;
	}

	/**
	 * Called right after start; for example, a duration of 83500 ms gives a maximum of 83 and
	 * "01:23".
	 */
	private void SetSeekBar() {
		seekbar.setProgress(0);
		seekbar.setEnabled(true);
		seekbar.setMax(mediaPlayer.getDuration() / 1000);
		tvFullTime.setText(ShowTime(mediaPlayer.getDuration() / 1000));
	}

	@Override
	public void onBackPressed() {
		finish();
		// The field is nulled here, so the CheckPlayingMusic call in onDestroy finds nothing left
		// to release.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mHandler.removeCallbacks(mUpdateTimeTask);
			mediaPlayer = null;
		}

	}

	// Leaving any other way than Back, such as a rotation, releases the player too.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The updater is removed before the player is released, so no refresh touches a freed
		// player.
		mHandler.removeCallbacks(mUpdateTimeTask);
		CheckPlayingMusic();
		mediaPlayer = null;
	}

	/**
	 * Restarts the current sentence from the beginning whatever the state; it changes neither
	 * _EIsPlay nor the play icon.
	 */
	public void textOnClick(View v) {
		CheckPlayingMusic();
		mediaPlayer = MediaPlayer.create(mContext,
				currentCau[SoCauHienTaiCuaBaiDo()]);
		PlayMusic();
	}
}
