package pro360.com.pro_app.ui.service.addcategory

import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Genre -> sub-genre -> category browsing over the genre index. The first genre and sub-genre
 * start selected; picking a genre goes back to its first sub-genre.
 */
open class AddCategoryViewModel : BaseViewModel() {
    private val selectedGenre = BehaviorSubject.createDefault(0)
    private val selectedSubGenre = BehaviorSubject.createDefault(0)

    /** The genres with their sub-genres and categories. */
    protected open fun genreIndex(): Observable<List<QuoteCategorySubGenreGenreData>> =
        categoryManager.genreIndex().map { it.data.toList() }

    fun categoryGenreList(): Observable<List<QuoteCategorySubGenreGenreData>> = genreIndex()

    fun categorySubGenreList(): Observable<List<QuoteCategorySubGenreData>> =
        Observables.combineLatest(genreIndex(), selectedGenre) { genres, i -> genres.getOrNull(i)?.sub_genres.orEmpty() }

    fun categoryList(): Observable<List<CategoryItem>> =
        Observables.combineLatest(categorySubGenreList(), selectedSubGenre) { subGenres, i ->
            subGenres.getOrNull(i)?.categories.orEmpty().map { it.toCategoryItem() }
        }

    fun selectedGenre(): Observable<Int> = selectedGenre.hide()

    fun selectedSubGenre(): Observable<Int> = selectedSubGenre.hide()

    fun selectGenre(position: Int) {
        if (selectedGenre.value != position) selectedSubGenre.onNext(0)
        selectedGenre.onNext(position)
    }

    fun selectSubGenre(position: Int) = selectedSubGenre.onNext(position)
}
