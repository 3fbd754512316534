/*
 * Hilt module installed in the singleton component that builds repositories from the application
 * context. It supplies the field metadata repository, coloring repositories for the variant-2 and
 * variant-3 models, and the preview repository. Hilt assembles the preview repository from the
 * metadata provider and the variant-3 provider. None of these methods carries a scope annotation,
 * so Hilt calls them on every request, and the @Singleton on PreviewRepository2Impl does not apply
 * to instances built here.
 */
package com.jalvitra.pixelart.di

import android.content.Context

import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepositoryImpl
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.three.PixelColoringRepository3Impl
import com.jalvitra.pixelart.data.coloring.three.models.PixelColoring3
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.data.coloring.two.PixelColoringRepository2Impl
import com.jalvitra.pixelart.data.coloring.two.PreviewRepository2Impl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(SingletonComponent::class)
class RepositoryInjection {

    @Provides
    fun providePicMetadataRepository(
        @ApplicationContext applicationContext: Context,
    ): FieldMetadataRepository {
        return FieldMetadataRepositoryImpl(applicationContext)
    }

    @Provides
    fun provideFieldRepository(
        @ApplicationContext applicationContext: Context,
    ): PixelColoringRepository<PixelColoring2> {
        return PixelColoringRepository2Impl(applicationContext)
    }

    @Provides
    fun provideFieldRepository3(
        @ApplicationContext applicationContext: Context,
    ): PixelColoringRepository<PixelColoring3> {
        return PixelColoringRepository3Impl(applicationContext)
    }

    /**
     * Previews for art other than PixelArt2 are rendered from variant-3 colorings; the variant-2
     * coloring repository is not wired into the preview repository.
     */
    @Provides
    fun providePreviewRepository(
        @ApplicationContext applicationContext: Context,
        fieldMetadataRepository: FieldMetadataRepository,
        pixelColoringRepository3: PixelColoringRepository<PixelColoring3>,
    ): PreviewRepository {
        // Named arguments let the order here differ from the constructor's order.
        return PreviewRepository2Impl(
            fieldMetadataRepository = fieldMetadataRepository,
            context = applicationContext,
            pixelColoringRepository = pixelColoringRepository3
        )
    }
}
