/*
 * Searches stored tracking records inside a Realm transaction and delivers them, ranked, to a
 * callback on the main thread. search passes a transaction to the tracking DAL. When that
 * transaction executes, it selects records whose number or alias contains the text, or whose tag
 * type is among the codes found for the text. It orders them by latest update, re-sorts them by
 * matchScore, pairs each with its cached translations and posts the list. cancel sets a volatile
 * flag that is checked before posting and again before delivery.
 */
package belmevo.app.ui.track.module.data;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.core.ui.track.detail.TrackDependencies;
import app.resource.CodeSearch;
import belmevo.app.commonbusinesslayer.translation.manager.TranslateManager;
import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.fundamental.Tools.realm.RealmRepository;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

public class TrackSearchDataQuery {
	final TrackingDALRealmManager backgroundExecutor;
	final CodeSearch tagTypeResolver;
	/**
	 * Called at most once per search, on the main thread, with the ranked record and translation
	 * pairs.
	 */
	final Callback<List<Pair2<TrackingDALModel, Map<String, String>>>, Void> callback;
	final TranslateManager trackInfoProvider;

	TrackSearchDataQuery(Callback<List<Pair2<TrackingDALModel, Map<String, String>>>, Void> callback) {
		this.callback = callback;

		final TrackDependencies appContainer = TrackDependencies.getInstance();

		backgroundExecutor = appContainer.getTrackingDal();
		tagTypeResolver = appContainer.getCodeSearch();
		trackInfoProvider = appContainer.getTranslateManager();
	}

	/**
	 * Set on cancel and read by the transaction before it posts and again before a posted result
	 * is delivered.
	 */
	volatile boolean cancelled = false;

	// Lower score means the query matches the tracking number or alias more closely.
	final int matchScore(TrackingDALModel dalModel, String query) {
		// getTrackNo is lowercased directly, so it must not be null here; a null alias is treated
		// as an empty string.
		final String trackNo = dalModel.getTrackNo();
		final String alias = dalModel.getTrackNoAlias();
		final String trackNoLowerCase = trackNo.toLowerCase(Locale.ENGLISH);
		final String aliasLowerCase = alias == null ? "" : alias.toLowerCase(Locale.ENGLISH);
		final String queryLowerCase = query.toLowerCase(Locale.ENGLISH);

		// Example with query "ab": track number "AB123" scores 0. Alias "ab parcel" scores 1.
		// Alias "my abc box" scores 3, since the query begins a word after whitespace.
		if (trackNoLowerCase.startsWith(queryLowerCase)) {
			return 0;
		} else if (aliasLowerCase.startsWith(queryLowerCase)) {
			return 1;
		} else if (aliasLowerCase.matches(String.format(".*\\s+%s.*(\\s.*)*", Pattern.quote(queryLowerCase)))) {
			return 3;
		} else if (trackNoLowerCase.contains(queryLowerCase)) {
			return 4;
		} else if (aliasLowerCase.contains(queryLowerCase)) {
			return 5;
		} else {
			// Records that matched the database query only through their tag type score 6.
			return 6;
		}
	}

	class TrackSearchDataTransaction implements Realm.Transaction {
		final TrackSearchDataQuery outer;
		final String searchText;

		TrackSearchDataTransaction(TrackSearchDataQuery dataQuery, String _searchText) {
			this.outer = dataQuery;
			this.searchText = _searchText;
		}

		class RelevanceComparator implements Comparator<TrackingDALModel> {
			final TrackSearchDataTransaction outer;

			RelevanceComparator(TrackSearchDataTransaction dataTransaction) {
				this.outer = dataTransaction;
			}

			@Override
			public int compare(TrackingDALModel lhs, TrackingDALModel rhs) {
				int score1 = outer.outer.matchScore(lhs, searchText);
				int score2 = outer.outer.matchScore(rhs, searchText);

				// Scores lie between 0 and 6, so this difference cannot overflow.
				return score1 - score2;
			}
		}

		@Override
		public void execute(Realm realm) {
			final RealmRepository repository = outer.backgroundExecutor;
			final RealmQuery<TrackingDALModel> query = realm.where(TrackingDALModel.class);

			// The three conditions are joined by or(), so a record is returned if any one of them
			// holds.
			query.contains("trackNo", searchText, Case.INSENSITIVE);
			query.or();

			query.contains("trackNoAlias", searchText, Case.INSENSITIVE);
			query.or();

			final Collection<Integer> codes = outer.tagTypeResolver.findCodes(searchText);

			// The tag-type codes are those that tagTypeResolver derives from the search text,
			// which lets a record match by type even when its number and alias do not.
			query.in("tagType", codes.toArray(new Integer[0]));
			// Collections.sort is stable, so within one relevance score the newest records stay
			// first.
			query.sort("latestUpdateTime", Sort.DESCENDING);

			final List<TrackingDALModel> result = repository.toList(query.findAll());

			// The list returned by toList is the one re-sorted in place by relevance.
			Collections.sort(result, new RelevanceComparator(TrackSearchDataTransaction.this));

			// Checking here skips the translation lookups and the post when the search was
			// cancelled while the query ran.
			if (!outer.cancelled) {
				final List<Pair2<TrackingDALModel, Map<String, String>>> plainList = new ArrayList<>();

				for (TrackingDALModel dalModel : result) {
					plainList.add(Pair2.of(dalModel, outer.trackInfoProvider.getCachedTranslations(dalModel)));
				}
				// The results are posted to the main thread; the flag is checked again in run,
				// which covers a cancel that happens after the post but before delivery.
				MainThreadScheduler.post(new DeliverResultsTask(TrackSearchDataTransaction.this, plainList));
			}
		}

		class DeliverResultsTask implements Runnable {
			final TrackSearchDataTransaction transaction;
			final List results;

			DeliverResultsTask(TrackSearchDataTransaction transaction, List _results) {
				this.transaction = transaction;
				this.results = _results;
			}

			@Override
			public void run() {
				if (!transaction.outer.cancelled) {
					transaction.outer.callback.call(results);
				}
			}
		}
	}

	public void cancel() {
		cancelled = true;
	}

	public void search(String text) {
		// Each call builds a new transaction, which does its work in execute once the DAL runs it.
		backgroundExecutor.createObservable(new TrackSearchDataTransaction(this, text));
	}
}
